/*
 * Launches the Game activity and checks, through reflection into the center singletons, that its
 * setup registered the login method, the pay methods and its event listeners. It then fires three
 * of those events and checks their effect on the ad managers.
 */
package com.lanveria.lordland.qihoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanveria.boyaaad.admanager.AdDataManagement;
import com.lanveria.boyaaad.admanager.AdWallManager;
import com.lanveria.boyaaad.admanager.InterstitialAdManager;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.iap.IapCenter;
import com.lanveria.login.LoginCenter;
import com.lanveria.login.qihoo360.Login360;
import com.lanveria.made.AppActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Reads a private map field of owner by name; the field must be declared on owner's exact
	 * class, not a superclass.
	 */
	private static Map<?, ?> map(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (Map<?, ?>) field.get(owner);
	}

	private static int listeners(int key) throws Exception {
		List<?> funcs = (List<?>) map(HandMachine.getHandMachine(), "mListeners").get(key);
		// A key with no list counts as 0.
		return funcs == null ? 0 : funcs.size();
	}

	private static Game launch() {
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	@Test
	public void startRegistersLoginPayMethodsAndEventListeners() throws Exception {
		int[] keys = {2000, 2001, 1004, 1005};
		int[] added = {1, 1, 1, 2}; // 1005: the 360 SDK and Egame both release on exit
		// HandMachine is one shared instance that only grows, so counts are compared before and
		// after this launch rather than taken as totals.
		int[] before = new int[keys.length];
		for (int i = 0; i < keys.length; i++) {
			before[i] = listeners(keys[i]);
		}
		Game game = launch();

		// Game registers its own R class as the resource class.
		assertSame(R.class, game.mResClass);
		assertSame(game, AppActivity.mActivity);
		assertSame(Login360.getInstance(), map(LoginCenter.getInstance(), "mLoginMethods").get("LoginQihoo"));
		assertEquals(new HashSet<String>(Arrays.asList("cmccPay", "mmSmsPay", "woPay", "liantongluomaPay",
				"liantongluomaPay2", "teleluomaPay", "egamePay", "qihooPay")),
				map(IapCenter.getInstance(), "mPayMethods").keySet());
		for (int i = 0; i < keys.length; i++) {
			assertEquals("listeners of " + keys[i], before[i] + added[i], listeners(keys[i]));
		}
	}

	@Test
	public void event2000ShowsTheRecommendBarOnlyForFlag1() {
		launch();
		AppActivity.dict_set_int("showLanveriaAD", "LanveriaAD", 1);
		HandMachine.getHandMachine().dispatchEvent(2000, null);
		// The flag is read from dictionary showLanveriaAD, key LanveriaAD; 1 shows the bar and 0
		// hides it.
		assertTrue(AdWallManager.getInstance().recommendBarShown);

		AppActivity.dict_set_int("showLanveriaAD", "LanveriaAD", 0);
		HandMachine.getHandMachine().dispatchEvent(2000, null);
		assertFalse(AdWallManager.getInstance().recommendBarShown);
	}

	@Test
	public void event2001ExitsWhenTheShownAdClosesOrAtOnceWithoutAd() {
		Game game = launch();
		InterstitialAdManager.adReady = true;
		HandMachine.getHandMachine().dispatchEvent(2001, null);
		// Cleared right after, so the next launch finds no ad ready.
		InterstitialAdManager.adReady = false;
		assertFalse(game.isFinishing());
		// Closing the shown ad is what exits.
		InterstitialAdManager.shownListener.closeDialogListerer();
		assertTrue(game.isFinishing());

		// A fresh activity, as the first one is already finishing.
		Game next = launch();
		HandMachine.getHandMachine().dispatchEvent(2001, null);
		assertTrue(next.isFinishing());
	}

	@Test
	public void event1004ClearsTheAdData() {
		launch();
		assertNotNull(AdDataManagement.getInstance().appKey);
		HandMachine.getHandMachine().dispatchEvent(1004, null);
		// Launch filled appKey, and event 1004 clears it.
		assertNull(AdDataManagement.getInstance().appKey);
	}
}
