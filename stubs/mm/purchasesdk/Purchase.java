/*
 * Stand-in for the MM SMS purchase SDK; the billing service is not here. init finishes at once;
 * an order is answered at once with the code a test set; without one the user cancelled.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	public static final String CANCELLED = "1090005";

	/** The next order's billing code, used once; only a test sets it. */
	public static String nextCode = CANCELLED;
	public static String lastPaycode;

	private static Purchase instance = null;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish("100");
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean multi,
			OnPurchaseListener listener) {
		lastPaycode = paycode;
		String code = nextCode;
		nextCode = CANCELLED;
		listener.onBillingFinish(code, new HashMap<String, Object>());
	}
}
