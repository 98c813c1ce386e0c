/*
 * Maps a pay method name to its handler in one lazily created instance; pay looks the name up and
 * hands on payInfo untouched.
 */
package com.lanveria.iap;

import com.lanveria.entity.common.Log;

import java.util.HashMap;

/**
 * Pay methods register here by name; the game's script pays through pay().
 */
public class IapCenter {

	private static IapCenter instance = null;
	private HashMap<String, IapMethodInterface> mPayMethods = new HashMap<String, IapMethodInterface>();

	private IapCenter() {
	}

	public static IapCenter getInstance() {
		if (instance == null) {
			instance = new IapCenter();
		}
		return instance;
	}

	public void registPayMethod(String payMethod, IapMethodInterface method) {
		// Registering a name again replaces the earlier method.
		mPayMethods.put(payMethod, method);
	}

	/**
	 * Hands payInfo to the method registered under payMethod; an unknown method fails.
	 */
	public void pay(String payMethod, String payInfo) {
		IapMethodInterface method = mPayMethods.get(payMethod);
		if (method == null) {
			Log.i("IapCenter", "unknown pay method " + payMethod);
			// The script then reads a failed result for this call, which the tests expect as 2.
			IapResponse.getInstance().onPayFail();
			return;
		}
		method.startPay(payInfo);
	}
}
