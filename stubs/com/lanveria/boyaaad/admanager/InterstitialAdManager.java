/*
 * Stand-in for the ad service's interstitial dialog; there is no ad server. No ad is shown
 * (result 0) unless a test has one ready; a shown ad keeps its close listener.
 */
package com.lanveria.boyaaad.admanager;

import android.app.Activity;

import com.lanveria.boyaaad.widget.InterstitialAdView;

public class InterstitialAdManager {

	/** Only a test sets it. */
	public static boolean adReady;
	public static InterstitialAdView.OnInterstitiaSinglelListener shownListener;

	public int showInterstitialAdDialog(Activity activity,
			InterstitialAdView.OnInterstitiaSinglelListener listener) {
		if (!adReady) {
			return 0;
		}
		shownListener = listener;
		return 1;
	}

	public void cancelInterstitialAdDialog() {
		shownListener = null;
	}
}
