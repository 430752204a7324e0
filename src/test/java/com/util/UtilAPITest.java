/*
 * Tests UtilAPI's game-facing calls on a Robolectric activity set as UnityPlayer.currentActivity.
 * The tests cover work asked for from another thread that is carried out on the main looper,
 * parsing of the game's number strings, banner container placement, dip-to-pixel rounding,
 * vibration length, and the exit that is delayed by half a second.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UtilAPITest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	/**
	 * True only when a GameLog message equals msg exactly.
	 */
	private static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("GameLog").stream().anyMatch(log -> log.msg.equals(msg));
	}

	@Test
	public void callsFromTheGameThreadRunOnTheUiThread() throws Exception {
		// the game's first call, on its own thread, creates UtilAPI
		Field instance = UtilAPI.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		// Clears the singleton so that the first Instance() call below, made on the game thread,
		// creates it there.
		instance.set(null, null);
		// A throw on another thread does not fail the test by itself, so it is carried back and
		// checked after join.
		AtomicReference<Throwable> error = new AtomicReference<>();
		Thread game = new Thread(() -> {
			try {
				UtilAPI.Instance().GetActivity(activity);
				UtilAPI.Instance().HideAd();
				UtilAPI.Instance().SendStatisticsData(5);
			} catch (Throwable e) {
				error.set(e);
			}
		});
		game.start();
		game.join();
		assertNull(error.get());
		// HideAd's work is still waiting on the main looper at this point; idleMainLooper then
		// runs it.
		assertFalse(logged("unity控制关闭"));
		ShadowLooper.idleMainLooper();
		assertTrue(logged("unity控制关闭"));
		assertTrue(logged("SendStatisticsData Index__5"));
	}

	@Test
	public void sendStatisticsDataParamsParsesTheGameString() {
		assertEquals(1, UtilAPI.Instance().SendStatisticsData_params("4,2"));
		// A part that is not a number lets parseInt's NumberFormatException reach the caller.
		assertThrows(NumberFormatException.class, () -> UtilAPI.Instance().SendStatisticsData_params("4,x"));
	}

	@Test
	public void bannerAdContainerSitsAtTheBottomOrTop() {
		FrameLayout content = activity.findViewById(android.R.id.content);
		// As the checks below show, margins[0] becomes the left margin and margins[3] the bottom
		// one.
		int[] margins = { 1, 2, 3, 4 };
		LinearLayout bottom = (LinearLayout) UtilAPI.createBannerAdContainer(activity, RelativeLayout.ALIGN_PARENT_BOTTOM, margins);
		// The container sits in its own parent, and that parent is added to the activity's content
		// frame.
		assertEquals(content, bottom.getParent().getParent());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, bottom.getGravity());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(4, params.bottomMargin);
		assertEquals(1, params.leftMargin);

		LinearLayout top = (LinearLayout) UtilAPI.createBannerAdContainer(activity, RelativeLayout.ALIGN_PARENT_TOP, null);
		assertEquals(Gravity.TOP | Gravity.CENTER, top.getGravity());
		// Null margins leave every margin at zero.
		assertEquals(0, ((ViewGroup.MarginLayoutParams) top.getLayoutParams()).bottomMargin);
		// Each call adds its own parent to content, so two calls leave two children.
		assertEquals(2, content.getChildCount());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dip2pxRoundsToNearest() {
		// hdpi has density 1.5, so 25 dp × 1.5 = 37.5, which rounds to 38 rather than truncating
		// to 37.
		assertEquals(38, UtilAPI.dip2px(activity, 25));
	}

	@Test
	public void vibrateVibratesForTheGivenTime() {
		UtilAPI.Instance().Vibrate(300);
		assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void exitGameEndsTheGameHalfASecondLater() {
		// ExitGame returns 1 at once, and the end is posted to the main looper 500 ms ahead.
		assertEquals(1, UtilAPI.Instance().ExitGame());
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		assertEquals(SystemClock.uptimeMillis() + 500, looper.getNextScheduledTaskTime().toMillis());
		// System.exit would end the test JVM: the end is only checked as scheduled
		UtilAPI.Instance().handler.removeCallbacksAndMessages(null);
		// The activity is not finishing, since the exit was only scheduled and then removed.
		assertFalse(activity.isFinishing());
	}
}
