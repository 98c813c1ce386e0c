/*
 * Sends one text message and turns its sent broadcast into a callback. Each call registers a
 * one-shot receiver on the application context under its own action. It passes a broadcast
 * PendingIntent for that action to SmsManager as the sent intent, and maps the broadcast's result
 * code to the callback.
 */
package com.lanveria.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.lanveria.entity.common.Log;

public class SmsUtil {

	private static final String SENT_ACTION = "com.lanveria.util.SmsUtil.SENT.";
	private static int sSendCount = 0;

	public interface SendSmsCallBack {
		void sendSuccesfully();

		void sendCancel();

		void sendFailed();
	}

	/**
	 * Sends msg to address and reports the sent result: sent, refused by the user (a premium
	 * short code), or failed.
	 */
	public static void sendSms(Context context, String address, String msg, final SendSmsCallBack callBack) {
		final Context appContext = context.getApplicationContext();
		// A counter makes each call's action unique, so receivers for messages in flight at the
		// same time see only their own result.
		String action = SENT_ACTION + (++sSendCount);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				// The receiver removes itself on its first result.
				appContext.unregisterReceiver(this);
				int resultCode = getResultCode();
				Log.i("SmsUtil", "sent result = " + resultCode);
				if (resultCode == Activity.RESULT_OK) {
					callBack.sendSuccesfully();
				} else if (resultCode == SmsManager.RESULT_ERROR_SHORT_CODE_NOT_ALLOWED
						|| resultCode == SmsManager.RESULT_ERROR_SHORT_CODE_NEVER_ALLOWED) {
					callBack.sendCancel();
				} else {
					callBack.sendFailed();
				}
			}
		};
		// Registered before sending, so a result that comes back at once is not missed.
		appContext.registerReceiver(receiver, new IntentFilter(action));
		try {
			// Request code 0 is shared, yet the PendingIntents stay apart because their actions
			// differ.
			PendingIntent sentIntent = PendingIntent.getBroadcast(appContext, 0, new Intent(action), 0);
			SmsManager.getDefault().sendTextMessage(address, null, msg, sentIntent, null);
		} catch (Exception e) {
			Log.e("SmsUtil", e);
			appContext.unregisterReceiver(receiver);
			// If sending throws, no broadcast will come, so the receiver is removed and failure is
			// reported at once.
			callBack.sendFailed();
		}
	}
}
