/*
 * Sends the payment request as a text message in a second format. startPay builds the message from
 * payCode, time, keyWords and the order id, then sends it through SmsUtil. The send callbacks
 * report the result to IapResponse. The handler is registered under PAY_LTLUOMA2 and keeps orderid
 * and pmode in fields for the callback.
 */
package com.lanveria.iap.smspay;

import android.util.Log;

import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;
import com.lanveria.util.SmsUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LiantongLuomaPay2 implements IapMethodInterface {

	private static LiantongLuomaPay2 instance = null;
	int pmode;
	int proom;
	String orderid = null;

	public static LiantongLuomaPay2 getInstance() {
		if (instance == null) {
			instance = new LiantongLuomaPay2();
		}
		return instance;
	}

	public void init() {
		IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_LTLUOMA2, this);
	}
	
	@Override
	public void startPay(String data) {
		Log.i("LANVERIA", "LiantongLuomaPay2 startPay data = " + data);
		try {
			JSONObject jsonResult = new JSONObject(data);
			orderid = jsonResult.getString("porder");
			String payCode =jsonResult.getString("payCode");
			String keyWords =jsonResult.getString("keyWords");
			String time =jsonResult.getString("time");
			String address =jsonResult.getString("address");
			// Gives payCode&time&keyWordsOrder&keyWordsOrder; for payCode "P", time "T", keyWords
			// "K" and porder "9" the message is "P&T&K9&K9".
			String msg = payCode + "&" +time+"&"+ keyWords + orderid+"&"+keyWords+orderid;
			// Read after the message is built; a missing pmode or proom throws before sendSMS, so
			// no message is sent and no outcome is reported.
			pmode = jsonResult.getInt("pmode");
			proom = jsonResult.getInt("proom");
			sendSMS(msg,address);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void sendSMS(String msg,String address) {
		SmsUtil.sendSms(AppActivity.mActivity, address,msg,new SmsUtil.SendSmsCallBack() {
			
			@Override
			public void sendSuccesfully() {
				// orderid is nulled after reporting, so a second success callback for the same
				// send does nothing.
				if (orderid != null) {
					IapResponse.getInstance().onPaySuccess(orderid, pmode + "");
					orderid = null;
				}
			}
			
			@Override
			public void sendCancel() {
				IapResponse.getInstance().onPayCancel();
			}
			
			@Override
			public void sendFailed() {
				IapResponse.getInstance().onPayFail();
			}
		});
	}
}
