/*
 * An extra for a login method; LoginCenter.exitApp calls it only on methods that implement it.
 */
package com.lanveria.login;

public interface ExitAppInterface {
	void exitApp();
}
