/*
 * Keeps one lazily created map from login method name to LoginInterface and forwards login,
 * logout, changeAccount and exitApp to the named method. An unknown name is logged and the call
 * does nothing.
 */
package com.lanveria.login;

import com.lanveria.entity.common.Log;
import com.lanveria.made.AppActivity;

import java.util.HashMap;

/**
 * Login methods register here by name (LoginCenterConstants); the game's script calls them
 * through this class and reads a login's result from the dictionary "LoginCenter".
 */
public class LoginCenter {

	private static LoginCenter instance = null;
	private HashMap<String, LoginInterface> mLoginMethods = new HashMap<String, LoginInterface>();

	private LoginCenter() {
	}

	public static LoginCenter getInstance() {
		if (instance == null) {
			instance = new LoginCenter();
		}
		return instance;
	}

	public void regist(String loginMethod, LoginInterface method) {
		// A second regist under the same name replaces the first.
		mLoginMethods.put(loginMethod, method);
	}

	private LoginInterface get(String loginMethod) {
		LoginInterface method = mLoginMethods.get(loginMethod);
		if (method == null) {
			// Only logged; each caller checks for null and then does nothing.
			Log.i("LoginCenter", "unknown login method " + loginMethod);
		}
		return method;
	}

	public void login(String loginMethod, String jsonData) {
		LoginInterface method = get(loginMethod);
		if (method != null) {
			method.login(jsonData);
		}
	}

	public void logout(String loginMethod) {
		LoginInterface method = get(loginMethod);
		if (method != null) {
			method.logout();
		}
	}

	public void changeAccount(String loginMethod, String jsonData) {
		LoginInterface method = get(loginMethod);
		if (method != null) {
			method.changeAccount(jsonData);
		}
	}

	public void exitApp(String loginMethod) {
		LoginInterface method = get(loginMethod);
		// instanceof is false for null too, so an unknown name also does nothing here.
		if (method instanceof ExitAppInterface) {
			((ExitAppInterface) method).exitApp();
		}
	}

	public void sendLoginSuccess(String loginMethod, String json) {
		// The login method's name is the key, so each method's latest success overwrites its
		// earlier one.
		AppActivity.dict_set_string("LoginCenter", loginMethod, json);
	}
}
