/*
 * Stand-in for TalkingData game analytics, a service not to be had here: just the members that the
 * project calls. It sends nothing; what it would send it logs under the tag "TalkingData".
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {

	public enum AccountType {
		ANONYMOUS
	}

	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		Log.d(TalkingDataGA.TAG, "account " + accountId);
		return new TDGAAccount(accountId);
	}

	public void setAccountType(AccountType type) {
		Log.d(TalkingDataGA.TAG, "account " + accountId + " type " + type);
	}
}
