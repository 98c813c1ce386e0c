/*
 * Connects the ad SDK to the game's HandMachine event bus. init() starts AdDataManagement with the
 * stored key and token, then registers listeners: event 2000 shows or hides the recommend bar,
 * event 2001 shows an interstitial on exit, and event 1004 clears ad data. Both display methods
 * read their inputs on the calling thread and then pass the view work to Utility's UI-thread
 * runner. Every SDK call passes AppActivity.mActivity.
 */
package com.lanveria.ad.lanveriaAd;

import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.admanager.InterstitialAdManager;
import com.lanveria.boyaaad.widget.InterstitialAdView;
import com.lanveria.entity.common.Log;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.made.AppActivity;
import com.lanveria.made.Utility;

public class LanveriaAD {
	
	private String adAppKey  = "YOUR_AD_APP_KEY";
	private String adAppToken = "YOUR_AD_APP_TOKEN";

	private static LanveriaAD instance;
	private LanveriaAD(){
		
	}
	public static LanveriaAD getInstance(){
		if(instance == null){
			instance = new LanveriaAD();
		}
		return instance;
	}
	
	/**
	 * The SDK is started before the listeners are registered, so any event handled afterwards
	 * finds it already initialised.
	 */
	public void init(){
		AdDataManagement.getInstance().init(AppActivity.mActivity, adAppKey, adAppToken, "");
		setAppActivityListener();
	}
	
	private void setAppActivityListener(){
		HandMachine.getHandMachine().addEventListener(2000, new HandMachine.EventFunc(){
			public void run(Object param) {
				showLanveriaAD();
			}
		});
		HandMachine.getHandMachine().addEventListener(2001, new HandMachine.EventFunc(){
			public void run(Object param) {
				ExitAppWithAd();
			}
		});
		
		
		HandMachine.getHandMachine().addEventListener(1004, new HandMachine.EventFunc() {
			public void run(Object param) {
				AdDataManagement.getInstance().clearAll(AppActivity.mActivity);
			}
		});
	}

	public static void showLanveriaAD(){
		// The flag is read once, outside the Runnable, so the UI thread acts on the value at call
		// time: 1 shows the bar and any other value, such as 0, removes it.
		final int flag = AppActivity.dict_get_int("showLanveriaAD", "LanveriaAD", 0);
		Log.i("lanveria", "showLanveriaAD flag = " + flag);
		Utility.instance.runOnUIThread(false, new Runnable() {
			public void run() {
				if (flag == 1) {
					Log.i("lanveria", "showLanveriaAD");
					AdWallManager.getInstance().showRecommendBar(AppActivity.mActivity);

				} else {
					Log.i("lanveria", "hideLanveriaAD");
					AdWallManager.getInstance().removeRecommendBar(AppActivity.mActivity);
				}
			}
		});
	}
	
	/**
	 * 退出时显示插屏广告
	 */
	public static void ExitAppWithAd() {
		Log.i("lanveria", "exit app with ad");
		Utility.instance.runOnUIThread(false, 
			new Runnable() {
				public void run() {
					// A new manager is created for each call, and the listener captures it so the
					// close callback cancels this same dialog before exiting.
					final InterstitialAdManager manager = new InterstitialAdManager();
					int result = manager.showInterstitialAdDialog(AppActivity.mActivity,
							new InterstitialAdView.OnInterstitiaSinglelListener() {
								@Override
								public void closeDialogListerer() {
									manager.cancelInterstitialAdDialog();
									Utility.instance.exitApp();
								}

							});
					Log.i("lanveriaAD", "showInterstitialAdDialog result = " + result);
					// Any result other than 1 exits at once, so the app quits even when no dialog
					// appears; with 1, exit waits for the close callback.
					if(result != 1)
						Utility.instance.exitApp();
			}
		});
	}
}
