/*
 * Holds the bridge calls the Unity game makes from its own thread, behind one lazily created
 * shared instance. Most public methods hand their work to the UI thread of
 * UnityPlayer.currentActivity through runOnUiThread and return a fixed status code at once. sendAD
 * maps an index to an IncentiveVideo request through CSJSDK, ExitGame finishes the activity and
 * ends the process after a delay, and Vibrate drives the system vibrator. HideAd uses the activity
 * stored by GetActivity, so GetActivity must be called first. createBannerAdContainer and dip2px
 * are static helpers for building a banner holder on the content view and converting density
 * units.
 */
package com.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ad.CSJ.CSJParameter;
import com.ad.CSJ.CSJSDK;
import com.unity3d.player.UnityPlayer;

public class UtilAPI {
	/**
	 * Bound to the main looper, so the game's own thread, which has none, can call Instance().
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	private static UtilAPI sInstance;
	private static Activity UnityActivity;

	public static UtilAPI Instance() {
		if (sInstance == null) {
			sInstance = new UtilAPI();
		}
		return sInstance;
	}

	public void GetActivity(Activity ac) {
		UnityActivity = ac;	
	}
	int planeLevel;
	int LevelCrossing;

	/**
	 * Returns 0 before the ad call has run; anything message throws is caught and logged on the UI
	 * thread, so the caller never sees it.
	 */
	public int sendAD(final int Aindex) {
		GameLog.d("OPENGL Thread:" + Thread.currentThread().getName());
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					message(Aindex);
				} catch (Exception e) {
					GameLog.d("AD----catch" + e);
					e.printStackTrace();
				}
			}
		});
		return 0;
	}

	private final int message(final int Aindex) throws Exception {
		GameLog.d("AD-" + Aindex);
		// Indexes 1, 2 and 3 select the CSJParameter key freeCoin, Clearing or MainBuff and pass
		// the index on; any other value shows nothing and still returns 0.
		switch (Aindex) {
		case 1:// 免费广告
			CSJSDK.Instance().SelectTypeAndShowa(CSJParameter.ADType.IncentiveVideo, CSJParameter.freeCoin, Aindex,
					UnityPlayer.currentActivity);
			break;
		case 2:
			CSJSDK.Instance().SelectTypeAndShowa(CSJParameter.ADType.IncentiveVideo, CSJParameter.Clearing, Aindex,
					UnityPlayer.currentActivity);
			break;
		case 3:
			CSJSDK.Instance().SelectTypeAndShowa(CSJParameter.ADType.IncentiveVideo, CSJParameter.MainBuff, Aindex,
					UnityPlayer.currentActivity);
			break;

		}

		return 0;
	}

	public int SendStatisticsData(final int Aindex) {
		GameLog.d("SendStatisticsData------");
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				GameLog.d("SendStatisticsData Index__" + Aindex);

			}
		});
		return 0;
	}

	public int SendStatisticsData_params(String Aindex) {
		int[] key = AnalysisTool.AnalysisStr(Aindex);
		int value = key[0];
		value = 1;
		return value;
	}

	static ViewGroup vg;

	/**
	 * 定位自己在 无数布局容器中
	 * 
	 * @param activity
	 * @param gravity  RelativeLayout 规则，ALIGN_PARENT_BOTTOM 时放在下方，否则放在上方
	 * @param marginXYRB
	 * @return
	 */
	@SuppressLint("NewApi")
	public static View createBannerAdContainer(Activity activity, int gravity, int[] marginXYRB) {
		// Without a content view nothing is attached and null is returned.
		FrameLayout rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		if (rootView == null) {
			return null;
		}
		RelativeLayout bannerAdContainer = new RelativeLayout(activity);
		// 加入顶层RootView中
		rootView.addView(bannerAdContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		LinearLayout addbannerAdContainer = new LinearLayout(activity);
		// The strip is 200 pixels high, not dp, and the rule passed in as gravity pins it inside
		// the full-screen RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 200);
		layoutParams.addRule(gravity);
		bannerAdContainer.addView(addbannerAdContainer, layoutParams);
		if (gravity == RelativeLayout.ALIGN_PARENT_BOTTOM) {
			addbannerAdContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER);
		} else {
			addbannerAdContainer.setGravity(Gravity.TOP | Gravity.CENTER);
		}
		if (marginXYRB != null) {
			// The array needs at least four entries, read as left, top, right, bottom; these
			// params are the same object already given to addView.
			layoutParams.setMargins(marginXYRB[0], marginXYRB[1], marginXYRB[2], marginXYRB[3]);
		}
		addbannerAdContainer.setAlpha(0.8f);
		GameLog.d("adBannerContainerView:" + addbannerAdContainer);
		return addbannerAdContainer;
	}

	/**
	 * dp转化为px
	 */
	public static int dip2px(Context context, float dip) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel before truncation: 50 dip at density 2.75 gives
		// 137.5 + 0.5, which becomes 138 px.
		return (int) (dip * scale + 0.5f);
	}

	public int ExitGame() {
		GameLog.d("ExitGame----------");

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				exitfuc();
			}
		});
		return 1;
	}


	public void HideAd() {
		UnityActivity.runOnUiThread(new Runnable() {
			public void run() {
					GameLog.d("unity控制关闭");
			}
		});
		
	}
	void exitfuc() {
		// The finish and the System.exit call run 500 ms after this is posted, on the main looper.
		handler.postDelayed(new Runnable() {
			public void run() {
				UnityPlayer.currentActivity.finish();
				System.exit(0);
			}
		}, 500);
	}
	public void Vibrate(final int time) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Vibrator vibrator = (Vibrator) UnityPlayer.currentActivity
						.getSystemService(Context.VIBRATOR_SERVICE);
				// The time value is passed as milliseconds to vibrate(long).
				vibrator.vibrate(time);
			}
		});
	}
}
