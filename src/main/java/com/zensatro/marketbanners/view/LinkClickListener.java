package com.zensatro.marketbanners.view;

import com.zensatro.marketbanners.bean.Banner;

/**
 * Listener for link click events.
 */
public interface LinkClickListener {

	/**
	 * Called when a link has been clicked in a {@link BannerListView}.
	 *
	 * @param banner The banner associated with the link that has been clicked.
	 */
	void onLinkClicked(Banner banner);
}
