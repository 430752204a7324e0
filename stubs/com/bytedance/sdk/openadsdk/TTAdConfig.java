/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: just the members that the
 * ad code calls. A load answers at once on the calling thread; each request is logged with its
 * code id under the tag "TTAdSdk".
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

	String appId;

	public static class Builder {

		private final TTAdConfig config = new TTAdConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder useTextureView(boolean useTextureView) {
			return this;
		}

		public Builder appName(String appName) {
			return this;
		}

		public Builder titleBarTheme(int theme) {
			return this;
		}

		public Builder allowShowNotify(boolean allow) {
			return this;
		}

		public Builder allowShowPageWhenScreenLock(boolean allow) {
			return this;
		}

		public Builder debug(boolean debug) {
			return this;
		}

		public Builder directDownloadNetworkType(int... networkTypes) {
			return this;
		}

		public Builder supportMultiProcess(boolean support) {
			return this;
		}

		public TTAdConfig build() {
			return config;
		}
	}
}
