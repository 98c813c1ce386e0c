/*
 * Configures the game activity for one build: it registers the generated resource class and sets
 * identifying fields before the base class's onCreate runs. In onInit, after the base setup, it
 * initializes the login module, a series of SMS payment channels and an ad module, then the 360
 * payment module.
 */
package com.lanveria.lordland.qihoo;

import android.os.Bundle;

import com.lanveria.ad.lanveriaAd.LanveriaAD;
import com.lanveria.iap.qihoo.Pay360;
import com.lanveria.iap.smspay.CMCCPay;
import com.lanveria.iap.smspay.EgameSmsPay;
import com.lanveria.iap.smspay.LiantongLuomaPay;
import com.lanveria.iap.smspay.LiantongLuomaPay2;
import com.lanveria.iap.smspay.MMSMSPay;
import com.lanveria.iap.smspay.TeleLuomaPay;
import com.lanveria.iap.smspay.WoPay;
import com.lanveria.login.qihoo360.Login360;
import com.lanveria.made.AppGame;
import com.lanveria.thirdpart.Umen;

public class Game extends AppGame {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Register the package's generated resource class
		try {
			// The class name is built at runtime from the package name; if it is not found, the
			// trace is printed and startup continues without it.
			SetRes(Class.forName(getPackageName() + ".R"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// These fields and Umen.init() run before super.onCreate, so they are already set when the
		// base startup executes.
		productName = "ddz3_android_360";
		projectName = "ddz3";
		targetPlatform = "360";
		OutScreenWidth = -1;
		OutScreenHeight = -1;
		Umen.init();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onInit() {
		super.onInit();
		Login360.getInstance().init();
		initSms();
		Pay360.getInstance().init();
	}

	public void initSms() {
		// Each singleton is fetched and initialized in this fixed order, with the ad module among
		// them.
		MMSMSPay.getInstance().init();
		CMCCPay.getInstance().init();
		WoPay.getInstance().init();
		LiantongLuomaPay.getInstance().init();
		LiantongLuomaPay2.getInstance().init();
		TeleLuomaPay.getInstance().init();
		LanveriaAD.getInstance().init();
		EgameSmsPay.getInstance().init();
	}

}
