/*
 * Loads one interstitial express ad and shows it once it has rendered. Load builds the slot and
 * requests the ad. The load callback keeps the first ad returned, registers this object as its
 * interaction listener, attaches a download listener for download-type ads and starts rendering.
 * onRenderSuccess then shows the ad in the activity stored by Load. The ad is held in a static
 * field, so every instance shares the most recently loaded ad.
 */
package com.ad.CSJ;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.util.GameLog;

import java.util.List;

public class CSJInterpositionAD implements TTNativeExpressAd.AdInteractionListener{

	
	private Activity Curractivity;
	/**
	 * Static: a later load from any instance replaces it, and onRenderSuccess shows whichever ad
	 * is held at that moment.
	 */
	private static TTNativeExpressAd mTTAd;
	
	//插屏广告加载
	private CSJInterpositionAD _instance;
	public void Load(TTAdNative ttAdNative,String ADid,Activity activity){
		// Stored so the anonymous load listener below can hand this object to
		// setExpressInteractionListener.
		_instance = this;
		Curractivity = activity;
		AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADid) 
             
	            .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(300, 300)
                //期望个性化模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
		GameLog.d("adSlot:" + adSlot );
		GameLog.d("ttAdNative:" + ttAdNative);
		
	    //step5:请求广告
	     ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
	            @Override
	            public void onError(int code, String message) {
	            	GameLog.d("插屏加载失败："+message+"CodeId:"+code);
	            }

	            @Override
	            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
	                // An empty or null result leaves the previous ad in place, and nothing is
	                // rendered or shown.
	                if (ads == null || ads.size() == 0){
	                    return;
	                }
	                mTTAd = ads.get(0);
	                mTTAd.setExpressInteractionListener(_instance);
	                GameLog.d("mTTAd:" + mTTAd);
	                DowloadMonitor();
	                mTTAd.render();
	            }
	        });
	}
	
	@Override
	public void onAdDismiss() {
		GameLog.d("广告关闭");
	}
	@Override
	public void onAdClicked(View view, int type) {
		GameLog.d("广告点击");
	}
	@Override
	public void onAdShow(View view, int type) {
		GameLog.d("广告展示");
	}
	@Override
	public void onRenderFail(View view, String msg, int code) {
		 GameLog.d("render fail:" + (System.currentTimeMillis() ));
		 GameLog.d("广告展示失败："+msg+" code:"+code);
	}
	@Override
	
	//渲染成功，可以开始弹出视屏
	public void onRenderSuccess(View view, float width, float height) {
		GameLog.d("渲染成功");
		// Uses the activity from the most recent Load call.
		mTTAd.showInteractionExpressAd(Curractivity);
	}
	
	
	void DowloadMonitor(){
		// 下载类型
		if (mTTAd.getInteractionType() != 4) {
			return;
		}
		mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {}
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            	
            	
            }
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {}
            @Override
            public void onInstalled(String fileName, String appName) {}
        });
	}
	
	
	
	
	public void Show(){}
}
