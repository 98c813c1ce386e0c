/*
 * A pay method; IapCenter.pay hands it payInfo through startPay.
 */
package com.lanveria.iap;

public interface IapMethodInterface {
	void startPay(String payInfo);
}
