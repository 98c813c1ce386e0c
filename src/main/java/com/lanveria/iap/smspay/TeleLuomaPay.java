/*
 * Pays by sending a text message. startPay joins channel, consumeCode and the order id into the
 * message and sends it to the given address through SmsUtil. The send callbacks report the result
 * to IapResponse. The handler is registered under PAY_TELELTLUOMA, and orderid and pmode stay in
 * fields until a callback arrives.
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

public class TeleLuomaPay implements IapMethodInterface {

	private static TeleLuomaPay instance = null;
	int pmode;
	int proom;
	String orderid = null;
	public static TeleLuomaPay getInstance() {
		if (instance == null) {
			instance = new TeleLuomaPay();
		}
		return instance;
	}

	public void init() {
		IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_TELELTLUOMA, this);
	}

	@Override
	public void startPay(String data) {
		Log.i("LANVERIA", "TeleLuomaPay startPay data = "+data);
		try {
			JSONObject jsonResult = new JSONObject(data);
			orderid = jsonResult.getString("porder");
			String msg=jsonResult.getString("consumeCode");
			String address=jsonResult.getString("address");
			String channel =jsonResult.getString("channel");
			// Joined with no separator: channel "C", consumeCode "X" and porder "7" give "CX7".
			msg = channel+msg+orderid;
			System.out.println("爱游戏支付  发送短信--------------"+msg);
			System.out.println(address);
			// A missing or non-numeric pmode or proom throws here, so sendSMS never runs and no
			// outcome is reported.
			pmode = jsonResult.getInt("pmode");
			proom = jsonResult.getInt("proom");
			sendSMS(msg,address);
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void sendSMS(String msg,String address) {
		SmsUtil.sendSms(AppActivity.mActivity, address,msg,new SmsUtil.SendSmsCallBack() {
			
			@Override
			public void sendSuccesfully() {
				// orderid is nulled after the first success, so duplicate success callbacks are
				// ignored.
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
