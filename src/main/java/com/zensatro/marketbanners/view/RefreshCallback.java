package com.zensatro.marketbanners.view;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zensatro.marketbanners.bean.Banner;

import java.util.List;

/**
 * Callback for forced reloads; it updates the views the same way as the initial load.
 */
final class RefreshCallback implements BannerListCallback {

	private BannerListView owner;

	RefreshCallback(final BannerListView owningView) {
		this.owner = owningView;
	}

	@Override
	public final void onBannersLoaded(final List<Banner> result) {
		owner.progressBar.setVisibility(View.GONE);

		// Make sure list is visible
		owner.bannerList.setVisibility(View.VISIBLE);
		owner.bannerList.startAnimation(AnimationUtils.loadAnimation(owner.context, android.R.anim.fade_in));
		// Fill list with new banners
		owner.banners.clear();
		// Refilled in place so the adapter's list stays the same object.
		owner.banners.addAll(result);
		// Update list view
		owner.adapter.notifyDataSetChanged();

		// Displays a message to the user if needed
		final int messageVisibility = result.size() == 0 ? View.VISIBLE : View.GONE;
		// An empty result shows the message view.
		owner.messageView.setVisibility(messageVisibility);
	}
}
