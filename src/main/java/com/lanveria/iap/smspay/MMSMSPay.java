/*
 * Bills through China Mobile MM's Purchase SDK. init chooses an app id and key from the host app's
 * id, configures the SDK and starts its initialization with an IAPListener, then registers the
 * handler under PAY_MMSMS. startPay checks the order and calls purchase.order only once
 * onInitFinish has set hasinit. onBillingFinish maps the SDK status code to an IapResponse
 * outcome, using the orderid and pmode stored by startPay.
 */
package com.lanveria.iap.smspay;

import android.util.Log;

import com.lanveria.iap.IapCenter;
import com.lanveria.iap.IapCenterConstants;
import com.lanveria.iap.IapMethodInterface;
import com.lanveria.iap.IapResponse;
import com.lanveria.made.AppActivity;
import com.chinaMobile.MobileAgent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.json.JSONObject;

public class MMSMSPay implements IapMethodInterface {

	private static final String APPKEY_LANVERIA = "YOUR_MM_APPKEY_DEFAULT";	//默认渠道包APPKEY
	private static final String APPID_LANVERIA = "YOUR_MM_APPID_DEFAULT";		//默认渠道包APPID
	private static final String APPKEY_FENGZHUSHOU = "YOUR_MM_APPKEY_CHANNEL";   //113489渠道包APPKEY
	private static final String APPID_FENGZHUSHOU = "YOUR_MM_APPID_CHANNEL";	//113489渠道包APPID
	
	private IAPListener iaplistener;
	private String orderid;
	private String pmode;	//记录计费渠道，无论支付成功或失败都需要
	private String mPaycode; //计费点
	private Purchase purchase;
	/**
	 * Set only by IAPListener.onInitFinish. Until then startPay returns without ordering and
	 * without any IapResponse callback.
	 */
	private boolean hasinit = false;

	private static MMSMSPay instance = null; // 单例模式

	private MMSMSPay() {
	}

	public static MMSMSPay getInstance() {
		if (instance == null) {
			instance = new MMSMSPay();
		}
		return instance;
	}

	public void init() {
		// purchase doubles as the run-once flag: once it is set, later init calls do nothing, even
		// if setAppInfo or init threw.
		if (purchase == null) {
			iaplistener = new IAPListener();
			purchase = Purchase.getInstance();
			String appkey;
			String appid;
			// App id "113489" selects the second credential pair; every other value, including
			// null, uses the default pair.
			if("113489".equals(AppActivity.mActivity.getAppID())){
				appid = APPID_FENGZHUSHOU;
				appkey = APPKEY_FENGZHUSHOU;
			}else{
				appid = APPID_LANVERIA;
				appkey = APPKEY_LANVERIA;
			}
			
			try {
				//关闭自动崩溃监听
				MobileAgent.setAutoListenCrash(false);
				purchase.setAppInfo(appid, appkey, 1);
				  	//初始化
				purchase.init(AppActivity.mActivity, iaplistener);
			} catch (Exception e) {
				e.printStackTrace();
			}

			
			// Registration happens even when SDK setup threw, so PAY_MMSMS can be chosen while
			// hasinit never becomes true.
			IapCenter.getInstance().registPayMethod(IapCenterConstants.PAY_MMSMS, this);
		}

	}

	@Override
	public void startPay(String payInfo) {
		try {
			JSONObject jsonResult = new JSONObject(payInfo);
			pmode = jsonResult.getString("pmode");
			orderid = jsonResult.getString("porder");
			
			//根据json数据获取paycode
			mPaycode = jsonResult.getString("consumeCode"); 
			// An empty porder or consumeCode is reported as a failure at once, before checking
			// whether the SDK is ready.
			if ((orderid == null || orderid.equals(""))
					|| (mPaycode == null || mPaycode.equals(""))) {
				IapResponse.getInstance().onPayFail();
				return;
			}
			if (hasinit) {
				try {
					// Exceptions from order are only logged, so in that case the caller receives
					// no success, cancel or failure.
					purchase.order(AppActivity.mActivity, mPaycode, 1,
							orderid, false, iaplistener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			IapResponse.getInstance().onPayFail();
		}
	}

	private class IAPListener implements OnPurchaseListener {

		private final String TAG = "IAPListener";

		public IAPListener() {
		}

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(String code, HashMap<String, Object> info) {
			Log.d(TAG, "billing finish, status code = " + code);
			System.out.println("打印，billing code=" + code);
			// Codes are compared as strings, ignoring case. Any code not listed, including null,
			// falls through to onPayFail.
			if ("1030000".equalsIgnoreCase(code)
					|| "1020000".equalsIgnoreCase(code)
					|| "1090003".equalsIgnoreCase(code)) {
				// 计费成功，用户继续游戏
				IapResponse.getInstance().onPaySuccess(orderid, pmode);

			} else if ("1090005".equalsIgnoreCase(code)) {
				// 支付取消，用户继续游戏
				IapResponse.getInstance().onPayCancel();
			} else {
				// 其余按照支付失败处理
				
				IapResponse.getInstance().onPayFail();
			}
		}

		@Override
		public void onInitFinish(String code) {
			// hasinit is set whatever the code is, so an initialization that reported an error
			// still lets startPay call order.
			Log.d(TAG, "Init finish, status code = " + code);
			hasinit = true;
		}

		@Override
		public void onQueryFinish(String code, HashMap<String, Object> info) {
		}

		@Override
		public void onUnsubscribeFinish(String code) {
		}

	}
}
