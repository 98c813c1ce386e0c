/*
 * Pays through the Egame SDK. getInstance creates the singleton and calls EgamePay.init on first
 * use. init registers the handler under PAY_EGAME and hooks HandMachine event 1005 to call
 * EgamePay.exit. startPay passes the order id and price to EgamePay.pay, and feeResultListener
 * reports the result using the orderid and pmode that startPay stored.
 */
package com.lanveria.iap.smspay;

import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.lanveria.entity.core.HandMachine;
import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 爱游戏短信支付
 * 
 * 
 */
public class EgameSmsPay implements IapMethodInterface {

	private int pmode;
	public String orderid = null;
	
	private static EgameSmsPay mInstance = null;
	
	private EgameSmsPay() {
	}
	
	/**
	 * SDK initialization is tied to the first instance creation, so AppActivity.mActivity must be
	 * set before anything first calls getInstance.
	 */
	public static EgameSmsPay getInstance() {
		if (mInstance == null) {
			mInstance = new EgameSmsPay();
			EgamePay.init(AppActivity.mActivity);
		}
		return mInstance;
	}
	
	public void init() {
		IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_EGAME, this);
		// 1005: 退出应用事件
		HandMachine.getHandMachine().addEventListener(1005, new HandMachine.EventFunc(){
			@Override
			public void run(Object data) {
				Log.d("EgameSmsPay", "HANDLER_EXIT_APP:run");
				// Both listener methods are empty, so whatever the user picks in the SDK's exit
				// prompt triggers no further action here.
				EgamePay.exit(AppActivity.mActivity, new EgameExitListener() {
					@Override
					public void exit() {
					}
					@Override
					public void cancel() {
					}
				});
			}
		});
	}
	
	@Override
	public void startPay(String payInfo) {
		
		Log.i("LANVERIA", "LANVERIA Test.......egamepay data = "+payInfo);
		try{
			JSONObject jsonResult = new JSONObject(payInfo);
			// pmode must be numeric here; a non-numeric value throws, and the catch only logs, so
			// no IapResponse callback follows. On success it is turned back into a string.
			pmode = jsonResult.getInt("pmode");
			orderid = jsonResult.getString("porder");
			// Defaults to 0 when pamount is absent, and it is sent unscaled as its decimal string,
			// so 6 becomes "6".
			int num = jsonResult.optInt("pamount", 0);
			HashMap<String, String>map = new HashMap<String, String>();
			map.put("cpParams", orderid);
			map.put("toolsPrice", String.valueOf(num));//计费金额
            EgamePay.pay(AppActivity.mActivity, map, feeResultListener);

		}catch (Exception e) {
			e.printStackTrace();
		}
	}

    
	private EgamePayListener feeResultListener = new EgamePayListener() {
		@Override
		public void paySuccess(Map<String, String> params) {
			Log.i("LANVERIA","pay success...");
			IapResponse.getInstance().onPaySuccess(orderid, pmode + "");
		}

		@Override
		public void payFailed(Map<String, String> params, int errorCode) {
			Log.i("LANVERIA","pay failed params = " + params + " errorCode = " + errorCode);
			Toast.makeText(AppActivity.mActivity, "计费请求发送失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void payCancel(Map<String, String> params) {
			Log.i("LANVERIA","pay canceled...");
			IapResponse.getInstance().onPayCancel();
		}

	};
	
}
