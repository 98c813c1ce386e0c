/*
 * A lazily created singleton whose three calls each set the dictionary's result key to a WoPay
 * status; success also stores orderid and pmode.
 */
package com.lanveria.iap;

import com.lanveria.iap.smspay.WoPay;
import com.lanveria.made.AppActivity;

/**
 * Writes a payment's result for the script into the dictionary "IapResponse".
 */
public class IapResponse {

	private static final String DICT = "IapResponse";
	private static IapResponse instance = null;

	private IapResponse() {
	}

	public static IapResponse getInstance() {
		if (instance == null) {
			instance = new IapResponse();
		}
		return instance;
	}

	public void onPaySuccess(String orderid, String pmode) {
		AppActivity.dict_set_string(DICT, "orderid", orderid);
		AppActivity.dict_set_string(DICT, "pmode", pmode);
		// result is written only after orderid and pmode.
		AppActivity.dict_set_int(DICT, "result", WoPay.SUCCESS);
	}

	public void onPayCancel() {
		// Cancel and failure leave any orderid and pmode from an earlier success in place.
		AppActivity.dict_set_int(DICT, "result", WoPay.CANCEL);
	}

	public void onPayFail() {
		AppActivity.dict_set_int(DICT, "result", WoPay.FAILED);
	}
}
