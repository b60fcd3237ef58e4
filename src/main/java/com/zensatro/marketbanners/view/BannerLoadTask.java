/*
 * Reads the cached banners through a repository on a background thread, sorts them, and hands the
 * sorted list to a callback on the UI thread. The list travels from doInBackground to
 * onPostExecute wrapped in a ValueHolder. Once the task is cancelled, the callback is cleared, so
 * the owning view is no longer updated.
 */
package com.zensatro.marketbanners.view;

import android.content.Context;
import android.os.AsyncTask;

import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.bean.ValueHolder;
import com.zensatro.marketbanners.comparator.BannerComparator;
import com.zensatro.marketbanners.repository.BannerRepository;

import java.util.Collections;
import java.util.List;

/**
 * Task used to load the banners asynchronously in the background.
 */
final class BannerLoadTask extends AsyncTask<Object, Void, Object> {

	private final BannerRepository repository;
	private BannerListCallback callback;

    @Override
	protected final Object doInBackground(final Object[] params) {
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        final ValueHolder<List<Banner>> result = new ValueHolder<List<Banner>>();
		// Load banners from cache
        final List<Banner> banners = repository.loadBanners();
        // Orders by source first. Banners with the same source name, or with no source at all, are
        // then ordered by publication date.
        Collections.sort(banners, new BannerComparator());
		result.setValue(banners);
		return result;
    }

    @Override
	protected final void onPostExecute(final Object banners) {
    	final ValueHolder<?> containing = (ValueHolder<?>) banners;
    	//noinspection unchecked
        if (callback != null) {
			callback.onBannersLoaded((List<Banner>) containing.getValue());
		}
    }

    public BannerLoadTask(final Context context, final BannerListCallback bannerListCallback) {
		this.repository = new BannerRepository(context);
		this.callback = bannerListCallback;
	}

    @Override
    protected final void onCancelled() {
	    super.onCancelled();
	    // Drops the callback, so this task no longer reaches or updates the owning view.
	    callback = null;
    }
}
