/*
 * Wraps analytics SDK setup behind a lazily created singleton: Init starts the SDK with the ids in
 * TailkingDataParameter, and TailkingDataRegister sets an anonymous account.
 */
package com.SollaZo;

import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class TailkingDataInit {

	private static TailkingDataInit _instance;
	
	public static TailkingDataInit GetInstance(){
		if (_instance == null) {
			_instance = new TailkingDataInit();
		}
		return _instance;
	} 
	
	//初始化GA
	public void Init(Context context){
		TalkingDataGA.init(context,TailkingDataParameter.GameAppId, TailkingDataParameter.ChannelId);
	}
	
	private TDGAAccount account;
	public void TailkingDataRegister(Context context) {
		// The account is keyed on the SDK's device id, so each device maps to one anonymous
		// account.
		account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
	}
	
	
}
