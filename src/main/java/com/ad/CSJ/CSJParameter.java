/*
 * Holds the ad kinds and the app name, app id and placement code ids that CSJSDK uses to
 * initialise the ad SDK and request ads.
 */
package com.ad.CSJ;

public class CSJParameter {
	 public enum ADType
	    {
	    	InterpositionAD,  //插屏
	    	Banner,   //banner
	    	IncentiveVideo,  //激励视频
	    };
	    
    public static String AppName = "小拳拳捶你-tap";
	public static String Appid = "YOUR_CSJ_APP_ID";
	public static String Clearing = "YOUR_CSJ_CODE_ID_CLEARING";  //清理
	public static String MainBuff = "YOUR_CSJ_CODE_ID_MAIN_BUFF";  //主buff
	public static String freeCoin = "YOUR_CSJ_CODE_ID_FREE_COIN";  //免费金币
	
}
