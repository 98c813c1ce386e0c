/*
 * Starts a pay flow through Unicom's Utils.payOnline and reports the outcome to IapResponse.
 * getInstance lazily creates one shared instance, and init registers it with IapCenter under
 * PAY_WO, which must happen before IapCenter can route pay requests here. startPay reads the JSON
 * request, trims the channel code, pads or cuts the order id to 24 characters, then calls
 * payOnline on the UI thread with a paylistener. The order id and pmode are kept in fields so the
 * listener can pass them to onPaySuccess, and a second startPay before the first result replaces
 * them.
 */
package com.lanveria.iap.smspay;

import com.lanveria.entity.common.Log;
import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;
import com.unicom.dcLoader.Utils;

import org.json.JSONObject;

public class WoPay implements IapMethodInterface {

	private static WoPay instance = null;

	public final static int SUCCESS = 1;
	public final static int FAILED = 2;
	public final static int CANCEL = 3;
	public final static int OTHERPAY = 6;
	public final static int ALIPAY_WAP = 7;
	private String orderid = null;
	private String pmode;

	private WoPay() {
	}

	public static WoPay getInstance() {
		if (instance == null)
			instance = new WoPay();
		return instance;
	}

	public void init() {
		IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_WO, this);
	}

	@Override
	public void startPay(String payInfo) {
		Log.i("LANVERIA", "Wo startPay payinfo = " + payInfo);
		try {
			JSONObject jsonResult = new JSONObject(payInfo);
			orderid = jsonResult.getString("porder");
			pmode = jsonResult.getString("pmode");

			// The value is not kept, but getString throws when the key is missing, so the request
			// still fails without vacCode.
			jsonResult.getString("vacCode"); // 计费代码
			String customCode = jsonResult.getString("customCode"); // 渠道编号信息

			// Keeps at most the last three characters: "AB12345" becomes "345", while "12" stays
			// "12".
			int length = customCode.length();
			if (length >= 3) {
				customCode = customCode.substring(
						(length - 3 > 0 ? length - 3 : 0), length);
			} else {
				customCode = customCode.substring(0, length);
			}
			
			orderid = handleOrderId(orderid); // 订单号统一为24位
			Log.i("LANVERIA","orderid = " + orderid + " customCode = " + customCode);
			final String cusCode = customCode;
			// cusCode is a final copy so the Runnable can capture it.
			AppActivity.mActivity.runOnUiThread(new Runnable() {
				public void run() {
					Utils.getInstances().payOnline(AppActivity.mActivity,
							cusCode, "0", orderid,
							new paylistener());
				}
			});

		} catch (Exception e) {
			// Any missing key or malformed JSON lands here and is reported as a failure.
			Log.e(WoPay.class.getSimpleName(), e);
			IapResponse.getInstance().onPayFail();
		}
	}
	  /**
	   * Longer ids keep their last 24 characters, and shorter ones are right-padded with zeros, so
	   * "ABC123" gains 18 zeros.
	   */
	  private String handleOrderId(String orderId) {
	        String mOrderId = "";
	        if (orderId.length() > 24) {
	            mOrderId = orderId.substring(orderId.length() - 24);
	        } else if (orderId.length() < 24) {
	            int oLength = orderId.length();
	            int addLength = 24 - oLength;
	            StringBuffer sbBuffer = new StringBuffer();
	            for (int i=0;i<addLength;i++){
	                sbBuffer.append("0");
	            }
	            mOrderId = orderId + sbBuffer.toString();
	        } else {
	            mOrderId = orderId;
	        }
	        Log.d("mOrderId", mOrderId);
	        return mOrderId;
	    }

	private class paylistener implements Utils.UnipayPayResultListener {
		public void PayResult(String paycode, int flag, int flag2, String error) {
			Log.d("UnipayResult", "paycode=" + paycode + "-------flag=" + flag
					+ "--------flag2=" + flag2 + "---------error=" + error);
			// Only flags 1, 2 and 3 report a result; any other flag reports nothing.
			switch (flag) {

			case 1:
				IapResponse.getInstance().onPaySuccess(orderid, pmode);
				break;
			case 2:
				IapResponse.getInstance().onPayFail();

				break;
			case 3:
				IapResponse.getInstance().onPayCancel();

				break;

			}
		}
	}
	
}
