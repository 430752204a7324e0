package com.lanbetia.xqqcn.tap;

import android.app.Activity;

import com.ad.CSJ.CSJSDKTest;
import com.unity3d.player.UnityPlayer;
import com.util.UtilAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does Unity's part: its player activity becomes UnityPlayer.currentActivity and its scripts ask
 * for the reward videos whose indexes -Dindexes lists (1 when none is given). Run it with
 * mvn -B test -Dtest=StartExample -Dindexes=1,2
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	static {
		ShadowLog.stream = System.out;
	}

	@Test
	public void start() throws InterruptedException {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		for (String index : System.getProperty("indexes", "1").split(",")) {
			UtilAPI.Instance().sendAD(Integer.parseInt(index.trim()));
			ShadowLooper.idleMainLooper();
			CSJSDKTest.awaitPreloads();
		}
	}
}
