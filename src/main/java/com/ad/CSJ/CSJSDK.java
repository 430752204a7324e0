/*
 * Singleton entry point for the ad SDK. Init must run first, since getTTAdManager throws until it
 * has. SelectTypeAndShowa then lazily creates one interstitial helper and one rewarded-video
 * helper and routes each request to them. A rewarded request shows or loads through its helper and
 * then starts a background preload, so a ready ad is held for the next request. Banner requests
 * match neither branch and do nothing.
 */
package com.ad.CSJ;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.util.GameLog;

public class CSJSDK {
	/**
	 * Set only by Init, and checked by getTTAdManager.
	 */
	private static boolean sInit;
	private static CSJSDK instance;

	CSJInterpositionAD csjInterpositionAD;
	CSJRewardVideoAd rewardVideoAd;
	

	public static CSJSDK Instance() {
		if (instance == null) {
			instance = new CSJSDK();
		}
		return instance;
	}

	public TTAdManager getTTAdManager() {
		// 未调用Init时不可使用
		if (!sInit) {
			throw new RuntimeException("TTAdSdk is not init, please check.");
		}
		return TTAdSdk.getAdManager();
	}

	// TTAdConfig 为配置参数，初始化SDK
	public void Init(Context context) {
		TTAdSdk.init(context,
				// appid
				new TTAdConfig.Builder().appId(CSJParameter.Appid)
						// 是否使用TextureView
						.useTextureView(false)
						// 应用名称
						.appName(CSJParameter.AppName)
						// 标题的主题：夜间或者日间
						.titleBarTheme(1)
						// 是否允许sdk展示通知栏提示
						.allowShowNotify(true)
						// 是否在锁屏场景支持展示广告落地页
						.allowShowPageWhenScreenLock(true)
						// 是否显示debug日志（默认关闭）
						.debug(false)
						// 允许直接下载的网络状态集合
						.directDownloadNetworkType(4, 3)
						// 是否支持多进程
						.supportMultiProcess(false).build());
		// Must be set before the getTTAdManager calls below, which would otherwise throw.
		sInit = true;
		getTTAdManager().requestPermissionIfNecessary(context);
		GameLog.d("SDK网盟版本号：" + getTTAdManager().getSDKVersion());
	}

	// 广告类型、广告代码id、奖励下标
	public void SelectTypeAndShowa(CSJParameter.ADType adType, String AdID, int awardIndex, Activity activity) {
		if (adType == CSJParameter.ADType.InterpositionAD) {
			if (csjInterpositionAD == null)
			{
				csjInterpositionAD = new CSJInterpositionAD();
			}
			
			csjInterpositionAD.Load(getTTAdManager().createAdNative(activity), AdID, activity);
			csjInterpositionAD.Show();

		} else if (adType == CSJParameter.ADType.IncentiveVideo) {
			if (rewardVideoAd == null)
			{
				rewardVideoAd = new CSJRewardVideoAd();	
			}
			rewardVideoAd.SetAwardIndex(awardIndex);
			rewardVideoAd.ShowAD(getTTAdManager().createAdNative(activity), AdID, 2, activity);
			// Runs after ShowAD, so the preload thread sets the helper's IsLoad flag to true only
			// after ShowAD's own load has read it.
			BeforehandLoad(adType, AdID, activity);
		}

	}
	
	
	//提前加载
	public void BeforehandLoad(final CSJParameter.ADType adType,final String AdID,final Context context1){
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (adType == CSJParameter.ADType.IncentiveVideo) {
						if (rewardVideoAd == null) rewardVideoAd = new CSJRewardVideoAd();
						rewardVideoAd.SetBooLoad(true);
						// context1 must be an Activity because of this cast. An exception thrown
						// here happens on the new thread and is not caught by the surrounding try.
						rewardVideoAd.Load(getTTAdManager().createAdNative(context1), AdID, 2, (Activity)context1);
					}
				}
			}).start();
		} catch (Exception e) {
			GameLog.d("initLoad Thread Eroor"+e.getMessage());
		}
	}

}
