/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

		void onSkippedVideo();
	}

	private final AdSlot adSlot;
	private RewardAdInteractionListener listener;

	TTRewardVideoAd(AdSlot adSlot) {
		this.adSlot = adSlot;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	/** Keeps nothing: this stand-in's ads download no app. */
	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	/** Plays the video through to its end. */
	public void showRewardVideoAd(Activity activity) {
		listener.onAdShow();
		listener.onVideoComplete();
		listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
		listener.onAdClose();
	}
}
