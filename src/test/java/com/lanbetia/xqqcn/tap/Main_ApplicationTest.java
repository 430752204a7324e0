/*
 * Checks that the app Robolectric starts is Main_Application, and that starting it sets up the ad
 * SDK's manager and initialises TalkingData with the game's app and channel ids.
 */
package com.lanbetia.xqqcn.tap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.SollaZo.TailkingDataParameter;
import com.ad.CSJ.CSJSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Main_ApplicationTest {

	@Test
	public void startInitialisesAdSdkAndTalkingData() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof Main_Application);
		// The manager must already exist once the app has started, with no ad call made first.
		assertNotNull(CSJSDK.Instance().getTTAdManager());
		String init = "init appId=" + TailkingDataParameter.GameAppId + " channelId=" + TailkingDataParameter.ChannelId;
		// TalkingDataGA.init logs exactly this line, so finding it shows that init ran with these
		// ids.
		assertTrue(ShadowLog.getLogsForTag("TalkingData").stream().anyMatch(log -> log.msg.equals(init)));
	}
}
