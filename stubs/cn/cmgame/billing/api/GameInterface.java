/*
 * Stand-in for China Mobile's standalone billing SDK; the billing service is not here. A billing
 * is answered at once with the result a test set; without one the user cancelled.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	/** 1 paid, 2 failed, 3 cancelled: the next billing's result, used once; only a test sets it. */
	public static int nextResult = 3;
	public static String lastBillingIndex;

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, int useSms, int repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		lastBillingIndex = billingIndex;
		int result = nextResult;
		nextResult = 3;
		callback.onResult(result, billingIndex, null);
	}
}
