/*
 * Keeps a static pointer to the most recently created instance, which Utility and the static sound
 * methods go through, so they need onCreate to have run first. The dictionaries are static too: a
 * map of maps created on first use that outlives any one activity, read and written only through
 * the synchronized dict_ methods.
 */
package com.lanveria.made;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The activity that hosts the game's engine. The script reads its results from the dictionary
 * kept here, by dictionary name and key.
 */
public class AppActivity extends Activity {

	public static AppActivity mActivity = null;
	public String mImagePath = null;

	private static HashMap<String, HashMap<String, Object>> sDicts = new HashMap<String, HashMap<String, Object>>();

	// The engine's sound: background music and the effects pool
	private MediaPlayer mBackgroundMusic;
	private SoundPool mEffects;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mBackgroundMusic = new MediaPlayer();
		// Up to 8 effect streams can play at once.
		mEffects = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	}

	/**
	 * The manifest's application meta-data "appid", or null when it has none.
	 */
	public String getAppID() {
		try {
			Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// metaData is null when the manifest has no meta-data at all; a numeric value comes
			// back as its string form.
			Object appId = metaData == null ? null : metaData.get("appid");
			return appId == null ? null : String.valueOf(appId);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Not synchronized itself; every caller is a synchronized static method, so it runs under the
	 * class lock.
	 */
	private static HashMap<String, Object> dict(String dictName) {
		HashMap<String, Object> dict = sDicts.get(dictName);
		if (dict == null) {
			dict = new HashMap<String, Object>();
			sDicts.put(dictName, dict);
		}
		return dict;
	}

	public static synchronized int dict_get_int(String dictName, String key, int defaultValue) {
		Object value = dict(dictName).get(key);
		// A missing key, or a value of another type, gives defaultValue; a String stored under the
		// key reads as the default here.
		return value instanceof Integer ? (Integer) value : defaultValue;
	}

	public static synchronized void dict_set_int(String dictName, String key, int value) {
		dict(dictName).put(key, value);
	}

	public static synchronized String dict_get_string(String dictName, String key, String defaultValue) {
		Object value = dict(dictName).get(key);
		// A null stored by dict_set_string is not an instance of String, so it also reads as
		// defaultValue.
		return value instanceof String ? (String) value : defaultValue;
	}

	public static synchronized void dict_set_string(String dictName, String key, String value) {
		dict(dictName).put(key, value);
	}

	public static void stopBackgroundMusic() {
		if (mActivity.mBackgroundMusic.isPlaying()) {
			mActivity.mBackgroundMusic.stop();
		}
	}

	public static void stopAllEffects() {
		// autoPause pauses every effect stream that is playing; it does not stop them.
		mActivity.mEffects.autoPause();
	}
}
