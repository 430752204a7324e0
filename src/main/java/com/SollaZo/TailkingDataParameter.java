/*
 * Static identifiers read by TailkingDataInit.Init when starting the analytics SDK.
 */
package com.SollaZo;

public class TailkingDataParameter {
	public static String GameAppId = "YOUR_TALKINGDATA_APP_ID";
	public static String ChannelId = "小拳拳捶你";
	public static String ApplicationAppId = "";
	
	

}
