/*
 * Stand-in for China Telecom's Egame payment SDK; the payment service is not here. A payment is
 * answered at once with the result a test set; without one the user cancelled. exit() lets the
 * app go.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {

	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;

	/** The next payment's result, used once; only a test sets it. */
	public static int nextResult = CANCEL;
	public static Map<String, String> lastParams;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		lastParams = params;
		int result = nextResult;
		nextResult = CANCEL;
		if (result == SUCCESS) {
			listener.paySuccess(params);
		} else if (result == FAILED) {
			listener.payFailed(params, -1);
		} else {
			listener.payCancel(params);
		}
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		listener.exit();
	}
}
