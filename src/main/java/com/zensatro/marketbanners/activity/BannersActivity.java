package com.zensatro.marketbanners.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.elterio.calculator.R;
import com.zensatro.marketbanners.view.BannerListView;

public class BannersActivity extends Activity {

	private final BroadcastReceiver receiver = new BannersChangedReceiver(this);
	BannerListView overlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// USE PROJECT THEME
		setTheme(R.style.vo_mb_theme);
		// The theme must be set before this call so that views inflated below use it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vo_mb_activity_banners);

		// Register banners changed receiver
		final IntentFilter intentFilter = new IntentFilter("BannersService:onBannersChanged");
		// Broadcasts arrive on the main thread after onCreate returns, so overlay is set by the
		// time onReceive runs.
		registerReceiver(receiver, intentFilter);

		// Setup banner list view
		overlay = new BannerListView(this, getWindowManager(), getWindow().getDecorView());
		overlay.setUp();
	}

	@Override
	protected void onStop() {
		super.onStop();
		overlay.markBannersRead();
	}

	@Override
	protected void onDestroy() {
		overlay.stopListening();
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
