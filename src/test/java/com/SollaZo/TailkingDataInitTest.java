/*
 * Checks that each TalkingData registration names an anonymous account after the device id, by
 * counting matching lines logged under the tag TalkingData.
 */
package com.SollaZo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TailkingDataInitTest {

	@Test
	public void registerMakesAnAnonymousAccountWithTheDeviceId() {
		Context context = RuntimeEnvironment.getApplication();
		// Registering twice should log the anonymous account twice.
		TailkingDataInit.GetInstance().TailkingDataRegister(context);
		TailkingDataInit.GetInstance().TailkingDataRegister(context);
		// getDeviceId keeps the id it first made in shared preferences, so this string matches
		// what both registrations logged and the count comes to 2.
		String account = "account " + TalkingDataGA.getDeviceId(context) + " type ANONYMOUS";
		assertEquals(2, ShadowLog.getLogsForTag("TalkingData").stream().filter(log -> log.msg.equals(account)).count());
	}
}
