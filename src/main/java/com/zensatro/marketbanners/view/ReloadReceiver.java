package com.zensatro.marketbanners.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that forces the reload of the banner list view.
 */
final class ReloadReceiver extends BroadcastReceiver {

	private BannerListView owner;

	ReloadReceiver(final BannerListView parent) {
		super();
		this.owner = parent;
	}

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The action is not checked here; only the filter registered in setUp limits which
        // broadcasts reach this receiver.
        owner.forceReload();
    }
}
