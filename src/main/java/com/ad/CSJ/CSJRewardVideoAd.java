/*
 * Loads rewarded video ads and plays them, reporting completed views to Unity. Load requests an
 * ad; its load callback keeps the ad in mttRewardVideoAd and wires its interaction listener. Once
 * the video is cached, the ad is played at once unless the request was a preload. ShowAD plays a
 * held ad straight away and in every case starts a new load, whose cached callback plays an ad
 * only when nothing was held beforehand. IsLoad, set by ShowAD or SetBooLoad before Load, tells
 * each load which of the two roles it has.
 */
package com.ad.CSJ;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.util.GameLog;

public class CSJRewardVideoAd {

	/**
	 * Held between a load callback and the next show, and set to null right after each show so the
	 * same ad is not played twice from here.
	 */
	private TTRewardVideoAd mttRewardVideoAd;

	//奖励下标
	private int  AwardIndex;
	
	
	/**
	 * Limits the download-in-progress log to once per download; it is reset when the download goes
	 * idle.
	 */
	private boolean mHasShowDownloadActive = false;
	
	private boolean IsLoad = false;
	
	//激励视频广告加载
	public void Load(TTAdNative mTTAdNative,String ADid,int Setorientation,Activity Curractivity){
		 //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADid) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("") //奖励的名称
                .setRewardAmount(0)  //奖励的数量
                .setUserID("user123")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(Setorientation) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        GameLog.d("adSlot:" + adSlot );
		GameLog.d("ttAdNative:" + mTTAdNative);   
		// Read now: a preload started later must not stop this load from being shown.
		final boolean isPreload = IsLoad;
		//step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
           @Override
           public void onError(int code, String message) {
        	   GameLog.d("onError"+code+"---------Error:"+message);
           }

           //视频广告素材加载完毕：视频资源缓存到本地 起回调
           @Override
           public void onRewardVideoCached() {
        	   GameLog.d("onRewardVideoCached  视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。");
        	   //非预加载时直接播放
        	   // (none is held when a later ShowAD has shown this ad already)
        	   if(isPreload == false && mttRewardVideoAd != null){
        		   mttRewardVideoAd.showRewardVideoAd(Curractivity);
                   mttRewardVideoAd = null;
        	   }
            
           }

           @Override
           public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        	   GameLog.d("视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。");
               // Overwrites any ad still held, so only the most recent load result can be shown.
               mttRewardVideoAd = ad;
               mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                  //广告展示
                   @Override
                   public void onAdShow() {
                       GameLog.d("onAdShow");
                   }
                   
                   @Override
                   public void onAdVideoBarClick() {
                	   GameLog.d("onAdVideoBarClick");
                	   // Download progress is tracked only for ads whose video bar was clicked.
                	   TTAppDownload(ad);
                   }
                   
                   //广告关闭
                   @Override
                   public void onAdClose() {
                       GameLog.d("onAdClose");
                   }
                   
                   @Override
                   public void onVideoComplete() {
                	   GameLog.d("视频播放完成回调:"+AwardIndex);
                	   //奖励下标
                	   switch (AwardIndex) {
						case 1:
			            	   UnityPlayer.UnitySendMessage("AdControl","AndroidCallBack", "1" +",1");  //传入对应的下标，在unity执行响应的奖励事件
							break;
						case 2:
			            	   UnityPlayer.UnitySendMessage("AdControl","AndroidCallBack", "2" +",1");  //传入对应的下标，在unity执行响应的奖励事件
							break;
						case 3:
			            	   UnityPlayer.UnitySendMessage("AdControl","AndroidCallBack", "3" +",1");  //传入对应的下标，在unity执行响应的奖励事件
							break;

						default:
							break;
					}
                	 
                   }
                   
                   
                   @Override
                   public void onVideoError() {
                	   GameLog.d("onVideoError");
                   }

                  //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                   @Override
                   public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                	   
                	   
                	   GameLog.d("onRewardVerify");
                   }

                   @Override
                   public void onSkippedVideo() {
                	   GameLog.d("onSkippedVideo");
                   }
               });
           }

           
       });
	}
	
	public void SetAwardIndex(int awardIndex){
		AwardIndex = awardIndex;
	}
	
	
	
	//激励视频广告展示
	public void ShowAD(TTAdNative mTTAdNative,String ADid,int Setorientation,Activity Curractivity){
		GameLog.d("mttRewardVideoAd"+mttRewardVideoAd);
		 try {
			// With no ad held, the ad loaded here is the one shown, once cached.
			IsLoad = mttRewardVideoAd != null;
			Load(mTTAdNative, ADid, Setorientation, Curractivity);
			 if (mttRewardVideoAd != null) {
		            mttRewardVideoAd.showRewardVideoAd(Curractivity);
		            mttRewardVideoAd = null;
		        } 
		} 
		catch (Exception e) {
			GameLog.d("LoadAd init 1--->ERROR:"+ e.getMessage());
		}
	}
	
	
	
	//下载进度回调
    private void TTAppDownload(TTRewardVideoAd ad){
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            	// Resetting here lets the next active download log its message again.
            	mHasShowDownloadActive = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    GameLog.d(" 下载中，点击下载区域暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            	GameLog.d(" 下载暂停，点击下载区域继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            	GameLog.d(" 下载失败，点击下载区域重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            	GameLog.d(" 下载完成，点击下载区域重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            	GameLog.d(" 安装完成，点击下载区域打开");
            }
        });
    }
    
    /**
     * Marks the next Load as a preload; Load reads the flag when it is called, so setting it
     * afterwards has no effect on that load.
     */
    public void SetBooLoad(boolean b){
    	IsLoad =b;
    }
	
}
