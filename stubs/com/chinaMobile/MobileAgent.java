/* Stand-in for China Mobile's analytics agent; no analytics service is here. */
package com.chinaMobile;

public class MobileAgent {
	public static void setAutoListenCrash(boolean listen) {
	}
}
