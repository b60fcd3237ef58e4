/*
 * Turns the four broadcasts that BannersManager registers into changes of that manager's
 * package-visible state. The manager and this receiver therefore share mServiceRunning,
 * mSuccessfulCheck, the preferences and the repository.
 */
package com.elterio.calculator.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

final class BannersReceiver extends BroadcastReceiver {

	private BannersManager mManager;

	BannersReceiver(BannersManager manager) {
		mManager = manager;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (action != null) {
			if (action.equals("BannersService:onBannersChanged")) {
				// Set before the unread check, so a later refreshIfStale counts the check as
				// successful even when no banner is unread.
				mManager.mSuccessfulCheck = true;
				// New message available!
				if (mManager.mBannerStore != null && mManager.mBannerStore.hasUnreadBanners()) {
					mManager.mListener.onBannersReady();
				}
			} else if (action.equals("BannersService:onBannersServiceEnds")) {
				// Storing lastCheck and clearing mServiceRunning lets refreshIfStale and
				// startBannersService start the service again.
				mManager.mPrefs.edit().putLong("lastCheck", System.currentTimeMillis()).commit();
				mManager.mServiceRunning = false;
			} else if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
				// Locale has changed, need to update messages.
				if (mManager.mBannerStore != null) {
					mManager.mBannerStore.clearCache();
				}
				// Starts the service without the one-day staleness test that connectivity changes
				// go through.
				mManager.startBannersService();
			} else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				mManager.refreshIfStale();
			}
		}
	}

}
