package com.elterio.calculator.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;

import com.zensatro.marketbanners.repository.BannerRepository;
import com.zensatro.marketbanners.service.BannersService;

/**
 * This class manages the promotional banners.
 *
 */
public final class BannersManager {

	private final Context mContext;
	final BannersListener mListener;
	/** Provides access to existing banners */
	final BannerRepository mBannerStore;
	/** Preferences where the time of the last check is stored */
	final SharedPreferences mPrefs;
	/** Indicates if the BannersService instance is running. */
	boolean mServiceRunning;
	/** Indicates if the current execution of the BannersService has succeeded. */
	boolean mSuccessfulCheck;
	/** Receiver for incoming broadcasted Intents */
	private final BroadcastReceiver mReceiver = new BannersReceiver(this);

	/**
	 * Creates an instance of the BannersManager.
	 */
	public BannersManager(Context context, BannersListener listener) {
		mContext = context;
		// Initialize local data
		mBannerStore = new BannerRepository(mContext);

		// Register receiver for BannerService messages :
		// -> onBannersChanged and onBannersServiceEnds
		mContext.registerReceiver(mReceiver, new IntentFilter("BannersService:onBannersChanged"));
		mContext.registerReceiver(mReceiver, new IntentFilter("BannersService:onBannersServiceEnds"));
		// -> default locale changed
		mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
		// -> network switching back and forth
		mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		mPrefs = context.getSharedPreferences("bannersSettings", Context.MODE_PRIVATE);

		mListener = listener;
	}

	/**
	 * Unregisters the receiver registered at construction; call it when the owning screen is
	 * destroyed.
	 */
	public void release() {
		mContext.unregisterReceiver(mReceiver);
	}

	/**
	 * Refreshes the banners if the last check is older than a day or has not succeeded.
	 */
	public void refreshIfStale() {
		// lastCheck defaults to 0 when it was never written, which always counts as stale.
		// 86400000 ms is 24 hours, so a check stored at 10:00 stays fresh until 10:00 the next
		// day.
		boolean isUpToDate = mPrefs.getLong("lastCheck", 0) > System.currentTimeMillis() - 86400000L;
		Log.d("CalculatorBannersManager", "upToDate = " + isUpToDate);
		Log.d("CalculatorBannersManager", "mSuccessfulCheck = " + mSuccessfulCheck);
		// mSuccessfulCheck starts false in every new instance, so the first call on an instance
		// always starts the service.
		if (!mSuccessfulCheck || !isUpToDate) {
			startBannersService();
		}
	}

	/**
	 * Starts the BannersService unless it is already running.
	 */
	public void startBannersService() {
		if (!mServiceRunning) {
			Intent intent = new Intent(mContext, BannersService.class);
			// startService returns null when the service cannot be found, which leaves
			// mServiceRunning false. BannersReceiver clears it again on onBannersServiceEnds.
			mServiceRunning = mContext.startService(intent) != null;
			// Only onBannersChanged sets this back to true for the current run.
			mSuccessfulCheck = false;
		}
	}

}
