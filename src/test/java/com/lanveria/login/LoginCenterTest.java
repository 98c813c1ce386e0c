/*
 * Logs in through LoginCenter with the Qihoo login method and reads what it reported from the
 * LoginCenter dictionary, under the method's own name. Matrix's answers are primed by key before
 * each call.
 */
package com.lanveria.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanveria.login.qihoo360.Login360;
import com.lanveria.lordland.qihoo.Game;
import com.lanveria.made.AppActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginCenterTest {

	private static String reported() {
		return AppActivity.dict_get_string("LoginCenter", "LoginQihoo", null);
	}

	private static void answerLogin(String token) {
		// An errno 0 answer carrying the given access token.
		Matrix.nextAnswers.put(257, "{\"errno\":0,\"data\":{\"access_token\":\"" + token + "\"}}");
	}

	@Test
	public void loginReportsTheAccessTokenAndACancelReportsNothing() throws Exception {
		Robolectric.buildActivity(Game.class).setup();
		answerLogin("token-1");
		LoginCenter.getInstance().login("LoginQihoo", "{}");
		// The report is JSON holding the app key and secret and the token.
		JSONObject json = new JSONObject(reported());
		assertEquals(Login360.APPKEY, json.getString("clientId"));
		assertEquals(Login360.APPSECRET, json.getString("clientSecret"));
		assertEquals("token-1", json.getString("accessToken"));

		// Clearing to null first shows that the backed-out login wrote nothing, since a stored
		// null reads as the default.
		AppActivity.dict_set_string("LoginCenter", "LoginQihoo", null);
		LoginCenter.getInstance().login("LoginQihoo", "{}"); // the user backs out: errno -1
		assertNull(reported());
	}

	@Test
	public void changeAccountLogsInAgain() throws Exception {
		Robolectric.buildActivity(Game.class).setup();
		answerLogin("token-2");
		// changeAccount reports a fresh token just as login does.
		LoginCenter.getInstance().changeAccount("LoginQihoo", "{}");
		assertEquals("token-2", new JSONObject(reported()).getString("accessToken"));
	}

	@Test
	public void exitDialogExitsOnlyForWhich2() {
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		// Only a which of 2 in the exit dialog's answer finishes the activity.
		Matrix.nextAnswers.put(2050, "{\"which\":1}");
		LoginCenter.getInstance().exitApp("LoginQihoo");
		assertFalse(game.isFinishing());
		// With which 1 the exit listeners did not run.
		assertTrue(Matrix.initialized);

		Matrix.nextAnswers.put(2050, "{\"which\":2}");
		LoginCenter.getInstance().exitApp("LoginQihoo");
		assertTrue(game.isFinishing());
		assertFalse(Matrix.initialized); // the 1005 exit listeners ran
	}
}
