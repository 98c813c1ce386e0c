/*
 * Holds one shared map from an integer event key to its listeners, created on first use.
 * addEventListener appends, so a function added twice runs twice, and dispatchEvent runs a key's
 * listeners in the order they were added.
 */
package com.lanveria.entity.core;

import com.lanveria.made.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Events from the game's script: each key keeps every listener added for it, in order.
 */
public class HandMachine {

	public interface EventFunc {
		void run(Object param);
	}

	private static HandMachine instance = null;
	private HashMap<Integer, ArrayList<EventFunc>> mListeners = new HashMap<Integer, ArrayList<EventFunc>>();

	private HandMachine() {
	}

	public static HandMachine getHandMachine() {
		if (instance == null) {
			instance = new HandMachine();
		}
		return instance;
	}

	public void addEventListener(int key, EventFunc func) {
		ArrayList<EventFunc> funcs = mListeners.get(key);
		if (funcs == null) {
			funcs = new ArrayList<EventFunc>();
			mListeners.put(key, funcs);
		}
		funcs.add(func);
	}

	/**
	 * The script's entry: runs the key's listeners on the UI thread.
	 */
	public void dispatchEvent(int key, final Object param) {
		final ArrayList<EventFunc> funcs = mListeners.get(key);
		// A key nobody listens to is ignored.
		if (funcs == null) {
			return;
		}
		// No wait: off the UI thread this returns before the listeners run, while on the UI thread
		// runOnUiThread runs them at once.
		Utility.instance.runOnUIThread(false, new Runnable() {
			public void run() {
				for (EventFunc func : funcs) {
					func.run(param);
				}
			}
		});
	}
}
