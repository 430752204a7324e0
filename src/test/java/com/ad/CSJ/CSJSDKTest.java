/*
 * Drives reward video and interstitial ads through UtilAPI and CSJSDK, then judges what happened
 * from the Android log: requests under TTAdSdk, answers to the game under Unity, and the plug-in's
 * own lines under GameLog. Each test builds a real activity and puts it in
 * UnityPlayer.currentActivity first. LaterAdNative holds back the SDK's answers, so a test can
 * choose the order in which a request, its preload and their cached callbacks arrive.
 * awaitPreloads lets tests wait for preloads that finish on other threads.
 */
package com.ad.CSJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.util.UtilAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CSJSDKTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Puts this activity where Unity's player activity would sit.
		UnityPlayer.currentActivity = activity;
	}

	/**
	 * Returns the messages logged so far under the tag, oldest first.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/**
	 * Uses a prefix match, so lines that carry extra text after the key still count.
	 */
	static long count(String prefix) {
		return logs("GameLog").stream().filter(msg -> msg.startsWith(prefix)).count();
	}

	/**
	 * Each video shown starts a preload on a thread of its own: waits, within 5 s, until each has
	 * loaded (each shown video and its preload log one cached video).
	 */
	public static void awaitPreloads() throws InterruptedException {
		// Polls every 10 ms for at most 500 rounds, which is 5 s. For example, after one shown
		// video it waits until two cached lines have appeared.
		for (int i = 0; i < 500 && count("onRewardVideoCached") < 2 * count("视频播放完成回调"); i++) {
			Thread.sleep(10);
		}
		// On a timeout this fails and shows both counts, rather than letting a late preload log
		// into the next step.
		assertEquals(2 * count("视频播放完成回调"), count("onRewardVideoCached"));
	}

	@Test
	public void sendADRewardsEachIndexTheSecondThroughThePreload() throws InterruptedException {
		UtilAPI.Instance().sendAD(1);
		ShadowLooper.idleMainLooper();
		awaitPreloads();
		UtilAPI.Instance().sendAD(3);
		ShadowLooper.idleMainLooper();
		awaitPreloads();
		// Each index answers the game once, with its own number followed by 1.
		assertEquals(List.of("AdControl.AndroidCallBack(1,1)", "AdControl.AndroidCallBack(3,1)"), logs("Unity"));
		// subList(1, 5) skips the first TTAdSdk entry, which is logged before these requests.
		// Index 1 asks twice for freeCoin's code id and index 3 twice for MainBuff's: once for the
		// shown video and once for its preload.
		assertEquals(List.of("loadRewardVideoAd codeId=" + CSJParameter.freeCoin, "loadRewardVideoAd codeId=" + CSJParameter.freeCoin,
				"loadRewardVideoAd codeId=" + CSJParameter.MainBuff, "loadRewardVideoAd codeId=" + CSJParameter.MainBuff), logs("TTAdSdk").subList(1, 5));
	}

	/**
	 * Answers reward video requests only when told to, as the SDK does once the network has answered:
	 * first with the ad, then, as an answer of its own, that its video is cached.
	 */
	static class LaterAdNative extends TTAdNative {
		/**
		 * Holds the answers not yet given, oldest first. Running one answer can append its cached
		 * answer to the end.
		 */
		final List<Runnable> answers = new ArrayList<>();

		@Override
		public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
			// The load is only queued here. When it runs, super logs it and answers at once, and
			// this wrapper passes the ad or error straight on.
			answers.add(() -> super.loadRewardVideoAd(adSlot, new RewardVideoAdListener() {
				@Override
				public void onError(int code, String message) {
					listener.onError(code, message);
				}

				@Override
				public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
					listener.onRewardVideoAdLoad(ad);
				}

				@Override
				public void onRewardVideoCached() {
					// The cached callback becomes a separate queued answer, so a test can act
					// between the ad arriving and its video being cached.
					answers.add(listener::onRewardVideoCached);
				}
			}));
		}

		void answer() {
			// Runs the oldest answer; remove(0) throws if none is queued.
			answers.remove(0).run();
		}

		/**
		 * Keeps going until the queue is empty, including cached answers that are queued while
		 * answering.
		 */
		void answerAll() {
			while (!answers.isEmpty()) answer();
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	@Test
	public void requestedVideoIsShownOnceCachedWhateverAPreloadDidToTheFlag() {
		LaterAdNative adNative = new LaterAdNative();
		// The preload that SelectTypeAndShowa starts right after the request is answered after it.
		CSJRewardVideoAd first = new CSJRewardVideoAd();
		first.SetAwardIndex(1);
		first.ShowAD(adNative, CSJParameter.freeCoin, 2, activity);
		first.SetBooLoad(true);
		first.Load(adNative, CSJParameter.freeCoin, 2, activity);
		// The order run is: the request's ad, the preload's ad, the request's cached video, then
		// the preload's cached video. So the preload's answer falls between the request's ad and
		// its video.
		adNative.answerAll();
		// An earlier preload failed: nothing is held.
		CSJRewardVideoAd second = new CSJRewardVideoAd();
		second.SetAwardIndex(2);
		second.SetBooLoad(true);
		// An empty code id makes TTAdNative answer with an error at once, so this preload holds no
		// ad.
		second.Load(new TTAdNative(), "", 2, activity);
		second.ShowAD(adNative, CSJParameter.Clearing, 2, activity);
		adNative.answerAll();
		// Asked again once the ad has come but not its video: that ad is shown now, not once cached.
		CSJRewardVideoAd third = new CSJRewardVideoAd();
		third.SetAwardIndex(3);
		third.ShowAD(adNative, CSJParameter.MainBuff, 2, activity);
		// Answers only the load and leaves its cached callback queued, so the next ShowAD arrives
		// while the ad is held but its video is not yet cached.
		adNative.answer();
		third.ShowAD(adNative, CSJParameter.MainBuff, 2, activity);
		adNative.answerAll();
		// Each award index appears once, in order, so each video was shown once.
		assertEquals(List.of("AdControl.AndroidCallBack(1,1)", "AdControl.AndroidCallBack(2,1)", "AdControl.AndroidCallBack(3,1)"), logs("Unity"));
	}

	@Test
	public void tappingTheDownloadBarWhileAVideoPlaysKeepsTheAppRunning() throws ReflectiveOperationException {
		CSJRewardVideoAd rewardVideoAd = new CSJRewardVideoAd();
		rewardVideoAd.SetBooLoad(true);
		// TTAdNative answers this preload at once, so an ad is held before ShowAD.
		rewardVideoAd.Load(new TTAdNative(), CSJParameter.freeCoin, 2, activity);
		TTRewardVideoAd shown = field(rewardVideoAd, "mttRewardVideoAd");
		// LaterAdNative answers nothing unless told to, so the video shown here can only be the
		// held one.
		rewardVideoAd.ShowAD(new LaterAdNative(), CSJParameter.freeCoin, 2, activity);
		TTRewardVideoAd.RewardAdInteractionListener listener = field(shown, "listener");
		// The test has no assertion: it passes if the bar click throws nothing.
		listener.onAdVideoBarClick();
	}

	@Test
	public void sendADOutsideOneToThreeShowsAndSendsNothing() {
		UtilAPI.Instance().sendAD(7);
		ShadowLooper.idleMainLooper();
		// Index 7 is still logged, but it reaches no ad and no Unity callback.
		assertEquals(1, count("AD-7"));
		assertEquals(0, count("onAdShow"));
		assertTrue(logs("Unity").isEmpty());
	}

	@Test
	public void interstitialIsShownOnceRendered() {
		// The load answers on this thread, so the render and show lines can be checked as soon as
		// the call returns.
		CSJSDK.Instance().SelectTypeAndShowa(CSJParameter.ADType.InterpositionAD, "interstitial", 0, activity);
		assertEquals(1, count("渲染成功"));
		assertEquals(1, count("广告展示"));
	}

	@Test
	public void interstitialWithEmptyCodeIdIsReportedAndNotShown() {
		// An empty code id makes the load answer with an error, so no show follows.
		CSJSDK.Instance().SelectTypeAndShowa(CSJParameter.ADType.InterpositionAD, "", 0, activity);
		assertEquals(1, count("插屏加载失败"));
		assertFalse(logs("GameLog").contains("广告展示"));
	}
}
