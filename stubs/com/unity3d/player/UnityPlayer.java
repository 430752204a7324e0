/*
 * Stand-in for the Unity engine's player, which loads this plug-in and is not rebuilt here.
 * Unity's player activity sets currentActivity; UnitySendMessage logs what the game's scripts
 * would receive, under the tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
