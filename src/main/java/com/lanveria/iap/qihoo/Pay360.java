/*
 * Starts a Qihoo game-center payment. startPay parses the order JSON, packs it into a Bundle of
 * SDK extras and launches ContainerActivity through Matrix.invokeActivity with function code 1025.
 * payCallback then maps the returned error_code to an IapResponse success, cancel or failure. The
 * order id and pmode live in fields of the singleton between startPay and the callback. init must
 * register the instance under PAY_QIHOO before IapCenter can route payments to it.
 */
package com.lanveria.iap.qihoo;

import android.content.Intent;
import android.os.Bundle;

import com.lanveria.entity.common.Log;
import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class Pay360 implements IapMethodInterface {
	public static final String TAG = "Pay360";

	/**
	 * Written by startPay from porder and pmode and read by onSuccess when the SDK reports
	 * error_code 0; a second startPay before the first callback replaces them.
	 */
	private String orderid = null;
	private String pmode = null;

	private static Pay360 instance = null;

	private Pay360() {
	}

	/**
	 * Lazily creates the one shared instance on first call; every later call returns that same
	 * object and its stored order state.
	 */
	public static Pay360 getInstance() {
		if (instance == null) {
			instance = new Pay360();
		}
		return instance;
	}

	public void init() {
		IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_QIHOO, this);
	}

	private void onSuccess() {
		IapResponse.getInstance().onPaySuccess(orderid, pmode);
	}

	private void onCancel() {
		IapResponse.getInstance().onPayCancel();
	}

	private void onFail() {
		IapResponse.getInstance().onPayFail();
	}



	@Override
	public void startPay(String payInfo) {

        String access_token = null;
        String sitemid = null;
        int pamount = 0;
        int pchips = 0;
        String pname = null;
        String pid = null;
        String notify_url = null;
        String mid = null;

		try {
			JSONObject json = new JSONObject(payInfo);

			// Fields are read in order, so a missing or mistyped one throws before the rest are
			// assigned. The catch only logs, and the payment is still launched with nulls and
			// zeros, while orderid and pmode keep the previous order's values.
			access_token = json.getString("access_token");
			sitemid = json.getString("userId");
			pamount = json.getInt("pamount");
			pchips = json.getInt("pchips");
			pname = json.getString("pname");
			pid = json.getString("pid");
			notify_url = json.getString("notify_url");
            mid = json.getString("mid");
			orderid = json.getString("porder");
			// optString returns an empty string when pmode is absent, so this field alone never
			// aborts parsing.
			pmode = json.optString("pmode");

		} catch (Exception e) {
			e.printStackTrace();
		}

        Bundle extras = new Bundle();
        extras.putBoolean("screen_orientation", true);
        extras.putString("ui_background_pictrue", "");

        extras.putString("access_token", access_token); // 调用登陆返回的token值
        extras.putString("qihoo_user_id", sitemid); // 调用登陆获取的用户ID
        // pamount is in yuan and the SDK wants fen, so 6 becomes "600".
        extras.putString("amount", String.valueOf(pamount * 100)); // 人民币总价，单位为分
        // Integer division: 60000 chips for 6 yuan gives "10000", 100 chips for 3 yuan gives "33".
        // A pamount of 0 throws ArithmeticException out of startPay.
        extras.putString("rate", pchips / pamount + ""); // 人民币与游戏币的兑换比例
        extras.putString("product_name", pname); // 购买商品名称
        extras.putString("product_id", pid); // 购买商品的ID

        extras.putString("notify_uri", notify_url);
        extras.putString("app_name", "博雅斗地主");
        extras.putString("app_user_name", sitemid); // 游戏用户名，非token值
        extras.putString("app_user_id", mid); // 游戏用户ID；
        extras.putString("app_order_id", orderid); // 游戏订单号
        extras.putString("app_ext_1", null);
        extras.putString("app_ext_2", null);

        // The static AppActivity.mActivity is the launch context, so it must already be set when
        // startPay runs.
        final Intent intent = new Intent(AppActivity.mActivity, ContainerActivity.class);
        intent.putExtras(extras);
        // 支付功能码
        intent.putExtra("function_code", 1025);
        intent.putExtra("ui_background_pictrue", "");

        Matrix.invokeActivity(AppActivity.mActivity, intent, payCallback);
	}

	private IDispatcherCallback payCallback = new IDispatcherCallback() {
        @Override
        public void onFinished(String data) {
            Log.d(TAG, "payCallback.onFinished:" + data);
            JSONObject json;
            try {
                json = new JSONObject(data);
                // optInt yields 0 when error_code is missing, so a reply without that key is
                // treated as success.
                int errorCode = json.optInt("error_code");
                switch (errorCode) {
                    case 0:
                        onSuccess();
                        break;
                    case -1:
                        onCancel();
                        break;
                    default:
                        onFail();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onFail();
            }
        }
    };
}
