/*
 * Static pass-throughs to android.util.Log; e logs the throwable's toString together with its
 * stack trace.
 */
package com.lanveria.entity.common;

/**
 * The game's log, handing on to android.util.Log.
 */
public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}

	public static void e(String tag, Throwable e) {
		android.util.Log.e(tag, e.toString(), e);
	}
}
