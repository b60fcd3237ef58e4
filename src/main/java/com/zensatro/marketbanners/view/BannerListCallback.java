package com.zensatro.marketbanners.view;

import com.zensatro.marketbanners.bean.Banner;

import java.util.List;

/**
 * Callback used to pass back to the caller the list of loaded banners.
 */
public interface BannerListCallback {

	/**
	 * Receives the result list from the {@link BannerLoadTask}.
	 *
	 * @param result List of {@link Banner} loaded
	 */
	void onBannersLoaded(List<Banner> result);
}
