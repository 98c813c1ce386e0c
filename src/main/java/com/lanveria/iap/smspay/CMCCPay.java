/*
 * Bills through China Mobile's GameInterface. init initializes the SDK once and registers the
 * handler under PAY_CMCC only if initialization did not throw. startPay sends the last three
 * characters of the order's consumeCode to doBilling. payCallback turns the result code into an
 * IapResponse outcome, using orderid and pmode kept in fields.
 */
package com.lanveria.iap.smspay;

import cn.cmgame.billing.api.GameInterface;

import com.lanveria.entity.common.Log;
import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;

import org.json.JSONObject;

/**中国移动单机计费**/
public class CMCCPay implements IapMethodInterface {

	private String orderid;
	private String pmode;
	
	private static CMCCPay instance=null;
	
	private CMCCPay(){
	}
	
	public static CMCCPay getInstance() {
		if (instance == null) {
			instance = new CMCCPay();
		}
		return instance;
	}
	
	/**
	 * Stays false after a failed attempt, so a later init call retries both SDK initialization and
	 * registration.
	 */
	private boolean hasInit = false;

	public void init() {
		if (!hasInit) {
			try {
				GameInterface.initializeApp(AppActivity.mActivity);
				IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_CMCC, this);
				hasInit = true;
			} catch (Exception e) {
				// 初始化失败时不注册该支付方式
			}
		}
	}
	
	@Override
	public void startPay(String payInfo) {
		try {
			JSONObject jsonResult = new JSONObject(payInfo);
			
			orderid = jsonResult.getString("porder");
			pmode = jsonResult.getString("pmode");		//渠道
			String consumeCode = jsonResult.getString("consumeCode");	//计费点
			
			if (orderid == null || consumeCode == null) {
				IapResponse.getInstance().onPayFail();
				return;
			}
			
			int len = consumeCode.length();
			// Keeps only the last three characters, e.g. "ABC001" gives "001". A code shorter than
			// three characters throws, and the catch reports that as a failure.
			consumeCode = consumeCode.substring(len-3, len);
			GameInterface.doBilling(AppActivity.mActivity, 2, 2, consumeCode, orderid,
					payCallback);
		}
		catch (Exception e) {
			IapResponse.getInstance().onPayFail();
		}
	}
	
	private GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			Log.d("MobilePay", "onResult:resultCode=" + resultCode + ",billingIndex=" + billingIndex
					+ ",obj=" + obj);
			// Only 1, 2 and 3 reach IapResponse; any other code is just logged, and no outcome is
			// reported for that payment.
			switch (resultCode) {
			case 1:
				IapResponse.getInstance().onPaySuccess(orderid, pmode);
				break;
			case 2:
				IapResponse.getInstance().onPayFail();
				break;
			case 3:
				IapResponse.getInstance().onPayCancel();
				break;
			default:
				break;
			}
		}
	};
}
