/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {

	/** Not 4, the download type: this stand-in's ads download no app. */
	static final int INTERACTION_TYPE_NO_DOWNLOAD = 0;

	public interface AdInteractionListener {
		void onAdDismiss();

		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	private final AdSlot adSlot;
	private AdInteractionListener listener;

	TTNativeExpressAd(AdSlot adSlot) {
		this.adSlot = adSlot;
	}

	public void setExpressInteractionListener(AdInteractionListener listener) {
		this.listener = listener;
	}

	public int getInteractionType() {
		return INTERACTION_TYPE_NO_DOWNLOAD;
	}

	/** Keeps nothing: this stand-in's ads download no app. */
	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public void render() {
		listener.onRenderSuccess(null, adSlot.expressViewWidth, adSlot.expressViewHeight);
	}

	public void showInteractionExpressAd(Activity activity) {
		listener.onAdShow(null, getInteractionType());
	}
}
