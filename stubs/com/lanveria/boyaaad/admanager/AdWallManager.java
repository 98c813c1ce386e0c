/* Stand-in for the ad service's recommend bar; there is no ad server, so only its shown state is kept. */
package com.lanveria.boyaaad.admanager;

import android.app.Activity;

public class AdWallManager {

	private static AdWallManager instance = null;
	public boolean recommendBarShown;

	public static AdWallManager getInstance() {
		if (instance == null) {
			instance = new AdWallManager();
		}
		return instance;
	}

	public void showRecommendBar(Activity activity) {
		recommendBarShown = true;
	}

	public void removeRecommendBar(Activity activity) {
		recommendBarShown = false;
	}
}
