package com.elterio.calculator.manager;

/**
 * Called from BannersReceiver.onReceive, on the thread that delivers the registered broadcasts.
 */
public interface BannersListener {
	/**
	 * Called when new banners are available.
	 */
	void onBannersReady();
}
