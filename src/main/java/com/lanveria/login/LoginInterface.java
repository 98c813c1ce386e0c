/*
 * A login method that LoginCenter forwards the script's calls to, by name.
 */
package com.lanveria.login;

public interface LoginInterface {
	void login(String jsonData);

	void logout();

	void changeAccount(String jsonData);
}
