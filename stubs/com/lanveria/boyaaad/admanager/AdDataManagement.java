/*
 * Stand-in for the ad service's data store; there is no ad server. It keeps the app key that
 * init gave it until clearAll.
 */
package com.lanveria.boyaaad.admanager;

import android.app.Activity;
import android.content.Context;

public class AdDataManagement {

	private static AdDataManagement instance = null;
	public String appKey;

	public static AdDataManagement getInstance() {
		if (instance == null) {
			instance = new AdDataManagement();
		}
		return instance;
	}

	public void init(Activity activity, String appKey, String appToken, String channel) {
		this.appKey = appKey;
	}

	public void clearAll(Context context) {
		appKey = null;
	}
}
