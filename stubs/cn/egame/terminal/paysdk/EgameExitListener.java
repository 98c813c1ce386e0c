/* Stand-in for the Egame payment SDK's exit listener. */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
