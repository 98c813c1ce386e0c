/*
 * Stand-in for China Unicom's payment SDK (Wo pay); the payment service is not here. A payment is
 * answered at once with the flag a test set; without one the user cancelled.
 */
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	/** 1 paid, 2 failed, 3 cancelled: the next payment's flag, used once; only a test sets it. */
	public static int nextFlag = 3;
	public static String lastCustomCode;
	public static String lastOrderId;

	private static Utils instance = null;

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void payOnline(Context context, String customCode, String props, String orderId,
			UnipayPayResultListener listener) {
		lastCustomCode = customCode;
		lastOrderId = orderId;
		int flag = nextFlag;
		nextFlag = 3;
		listener.PayResult(customCode, flag, 0, "");
	}
}
