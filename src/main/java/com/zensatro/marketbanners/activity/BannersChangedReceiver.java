package com.zensatro.marketbanners.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver reloading the banner list when banners have changed
 */
final class BannersChangedReceiver extends BroadcastReceiver
{
	private BannersActivity activity;

	BannersChangedReceiver(final BannersActivity pActivity)
	{
		this.activity = pActivity;
	}

	@Override
	public final void onReceive(final Context pContext, final Intent pIntent)
	{
		// Reads the activity's package-private overlay field, which onCreate sets after
		// registering this receiver.
		this.activity.overlay.forceReload();
	}
}
