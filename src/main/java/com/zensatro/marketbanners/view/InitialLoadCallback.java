package com.zensatro.marketbanners.view;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zensatro.marketbanners.bean.Banner;

import java.util.List;

/**
 * Callback for the first load from setUp: hides the progress bar and fades the list in.
 */
final class InitialLoadCallback implements BannerListCallback {

	private BannerListView owner;

	InitialLoadCallback(final BannerListView owningView) {
		this.owner = owningView;
	}

	@Override
	public final void onBannersLoaded(final List<Banner> result) {
		owner.progressBar.setVisibility(View.GONE);

        // Animation between progress bar and banner list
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
		// An empty result shows the message view instead of an empty list.
		owner.messageView.setVisibility(messageVisibility);
    }
}
