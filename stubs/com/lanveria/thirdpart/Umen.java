/* Stand-in for the analytics wrapper; no analytics service is here. */
package com.lanveria.thirdpart;

public class Umen {
	public static void init() {
	}
}
