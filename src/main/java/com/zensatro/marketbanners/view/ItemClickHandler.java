package com.zensatro.marketbanners.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.bean.Banner.Link;

import java.util.Locale;

/**
 * Opens the link of the clicked banner for the current default locale, then notifies the owner's
 * listener.
 */
final class ItemClickHandler implements AdapterView.OnItemClickListener {

	private BannerListView owner;

	ItemClickHandler(final BannerListView ownerView) {
		owner = ownerView;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View selectedView, final int position, final long itemId) {
		// Get banner info
		final Banner banner = (Banner) owner.bannerList.getItemAtPosition(position);
		if (banner != null) {
			// A null link opens nothing, but the listener is still notified below.
			final Link link = banner.getLocalizedLink(Locale.getDefault());
			// Open link
			if (link != null) {
				switch (link.type) {
				case web:
					final Uri webAddress = Uri.parse(link.url);
                    try {
                        final Intent action = new Intent(Intent.ACTION_VIEW, webAddress);
                        // ActivityNotFoundException is swallowed when no installed app can handle
                        // the URL.
                        owner.context.startActivity(action);
                    } catch (ActivityNotFoundException e) {
                        // No activity can handle the link
                    }
					break;
				case custom:
					// Send the custom event via a broadcast
					final Intent customIntent = new Intent();
					// For custom links the url field is used as the broadcast action, not as an
					// address.
					customIntent.setAction(link.url);
					owner.context.sendBroadcast(customIntent);
					break;
				default:
					break;
				}
			}
			// Notify the listener of the click
			if (owner.linkClickListener != null) {
				// Called for every non-null banner, whether or not a link was opened.
				owner.linkClickListener.onLinkClicked(banner);
			}
		}
		// Do nothing if we have no banner info
	}
}
