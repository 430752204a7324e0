/*
 * Stand-in for TalkingData game analytics, a service not to be had here: just the members that the
 * project calls. It sends nothing; what it would send it logs under the tag "TalkingData".
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {

	static final String TAG = "TalkingData";

	public static void init(Context context, String appId, String channelId) {
		Log.d(TAG, "init appId=" + appId + " channelId=" + channelId);
	}

	/** This device's id: made once and kept, so one device always gives the same id. */
	public static String getDeviceId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		String deviceId = prefs.getString("deviceId", null);
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
			prefs.edit().putString("deviceId", deviceId).apply();
		}
		return deviceId;
	}
}
