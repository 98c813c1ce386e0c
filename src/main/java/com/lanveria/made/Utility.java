/*
 * UI-thread helpers and app exit, used through the one static instance; both go through
 * AppActivity.mActivity.
 */
package com.lanveria.made;

import android.os.Looper;

import com.lanveria.entity.core.HandMachine;

import java.util.concurrent.CountDownLatch;

public class Utility {

	public static Utility instance = new Utility();

	/**
	 * Runs the runnable on the UI thread; with wait, returns only when it has run.
	 */
	public void runOnUIThread(boolean wait, final Runnable runnable) {
		// Without wait, or when already on the UI thread, runOnUiThread is enough: on the UI
		// thread it runs the runnable at once, so a latch there is never needed and would block
		// the looper.
		if (!wait || Looper.myLooper() == Looper.getMainLooper()) {
			AppActivity.mActivity.runOnUiThread(runnable);
			return;
		}
		final CountDownLatch done = new CountDownLatch(1);
		AppActivity.mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					runnable.run();
				} finally {
					// Counting down in finally releases the caller even when the runnable throws.
					done.countDown();
				}
			}
		});
		try {
			done.await();
		} catch (InterruptedException e) {
			// An interrupt ends the wait early and keeps the interrupt flag set; the runnable may
			// still run later.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Runs the exit listeners (1005), then finishes the activity.
	 */
	public void exitApp() {
		// On the UI thread the exit listeners run before finish; from another thread they are only
		// posted.
		HandMachine.getHandMachine().dispatchEvent(1005, null);
		AppActivity.mActivity.finish();
	}
}
