/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

	/** What this stand-in answers when the slot has no code id. */
	static final int ERROR_NO_CODE_ID = -1;

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
		Log.d(TTAdSdk.TAG, "loadInteractionExpressAd codeId=" + adSlot.codeId);
		if (TextUtils.isEmpty(adSlot.codeId)) {
			listener.onError(ERROR_NO_CODE_ID, "code id is empty");
			return;
		}
		listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(adSlot)));
	}

	public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
		Log.d(TTAdSdk.TAG, "loadRewardVideoAd codeId=" + adSlot.codeId);
		if (TextUtils.isEmpty(adSlot.codeId)) {
			listener.onError(ERROR_NO_CODE_ID, "code id is empty");
			return;
		}
		listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
		listener.onRewardVideoCached();
	}
}
