/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

	public TTAdNative createAdNative(Context context) {
		return new TTAdNative();
	}

	/** Asks for nothing: this stand-in needs no permission. */
	public void requestPermissionIfNecessary(Context context) {
	}

	public String getSDKVersion() {
		return "stand-in";
	}
}
