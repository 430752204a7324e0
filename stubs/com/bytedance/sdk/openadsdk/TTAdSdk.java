/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

	static final String TAG = "TTAdSdk";

	private static TTAdManager sAdManager;

	public static void init(Context context, TTAdConfig config) {
		Log.d(TAG, "init appId=" + config.appId);
		sAdManager = new TTAdManager();
	}

	public static TTAdManager getAdManager() {
		return sAdManager;
	}
}
