/*
 * Initializes the CSJSDK and TailkingDataInit singletons with the application context, in that
 * order, when the process starts.
 */
package com.lanbetia.xqqcn.tap;

import android.app.Application;

import com.SollaZo.TailkingDataInit;
import com.ad.CSJ.CSJSDK;

public class Main_Application extends Application {
	
	
	public void onCreate() {
		super.onCreate();
		Init();
	}

	void Init() {
		/**
		 * 穿山甲初始化
		 */
		CSJSDK.Instance().Init(this);
		/**
		 * TailkingData 初始化
		 */
		TailkingDataInit.GetInstance().Init(this);

	}

}
