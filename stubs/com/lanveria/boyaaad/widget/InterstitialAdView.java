/* Stand-in for the ad service's interstitial view: only its close listener is used. */
package com.lanveria.boyaaad.widget;

public class InterstitialAdView {

	public interface OnInterstitiaSinglelListener {
		void closeDialogListerer();
	}
}
