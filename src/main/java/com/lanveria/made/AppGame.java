/*
 * Hooks the game's setup into onCreate. Once the activity's sound and static pointer are set up,
 * it fixes the image path and makes sure its folders exist, then calls onInit for the subclass.
 */
package com.lanveria.made;

import android.os.Bundle;

import java.io.File;

/**
 * The game's activity: a channel build sets its fields and resource class before onCreate, and
 * adds its SDKs in onInit.
 */
public class AppGame extends AppActivity {

	// productName names the folder that holds images/ and download/
	protected String productName;
	protected String projectName;
	protected String targetPlatform;
	protected int OutScreenWidth;
	protected int OutScreenHeight;

	public Class<?> mResClass = null;

	protected void SetRes(Class<?> resClass) {
		mResClass = resClass;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// productName must already be set here; a null one makes the path read .../null/images.
		mImagePath = getFilesDir() + "/" + productName + "/images";
		// mkdirs also creates missing parents and does nothing when the folder already exists.
		new File(mImagePath).mkdirs();
		onInit();
	}

	protected void onInit() {
	}
}
