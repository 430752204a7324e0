/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

	String codeId;
	float expressViewWidth;
	float expressViewHeight;
	String rewardName;
	int rewardAmount;

	public static class Builder {

		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setAdCount(int count) {
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			slot.expressViewWidth = width;
			slot.expressViewHeight = height;
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			return this;
		}

		public Builder setRewardName(String rewardName) {
			slot.rewardName = rewardName;
			return this;
		}

		public Builder setRewardAmount(int rewardAmount) {
			slot.rewardAmount = rewardAmount;
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setMediaExtra(String mediaExtra) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
