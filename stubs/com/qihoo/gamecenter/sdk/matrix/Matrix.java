/*
 * Stand-in for the 360 game SDK's entry (sign-in, payment, exit dialog); the 360 service is not
 * here. Each request is answered at once by its intent's function_code (257 login, 1025 pay,
 * 2050 exit) with the answer a test set for that code; without one the user backed out.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.HashMap;

public class Matrix {

	/** The user closed the window: no login, no payment, no exit. */
	public static final String BACKED_OUT = "{\"errno\":-1,\"error_code\":-1,\"which\":-1}";

	/** The next answer for a function_code, used once; only a test sets it. */
	public static final HashMap<Integer, String> nextAnswers = new HashMap<Integer, String>();
	public static Intent lastIntent;
	public static boolean initialized;

	public static void init(Activity activity) {
		initialized = true;
	}

	public static void destroy(Context context) {
		initialized = false;
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		invokeActivity(context, intent, callback);
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		lastIntent = intent;
		String answer = nextAnswers.remove(intent.getIntExtra("function_code", 0));
		callback.onFinished(answer != null ? answer : BACKED_OUT);
	}
}
