package com.zensatro.marketbanners.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elterio.calculator.R;
import com.zensatro.marketbanners.adapter.BannerAdapter;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.repository.BannerRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a view which displays a list of banners.
 */
public final class BannerListView extends BroadcastReceiver {

	/**
	 * Callbacks clear and refill this list in place rather than replacing it, because this list is
	 * the one handed to the adapter.
	 */
	final List<Banner> banners = new ArrayList<Banner>();
	ListView bannerList;
	TextView messageView;
	ProgressBar progressBar;
	BannerAdapter adapter;
	final Context context;
	LinkClickListener linkClickListener;
	private BannerLoadTask loadTask;
	private final View contentView;
	private final WindowManager manager;
	private final BroadcastReceiver reloadReceiver = new ReloadReceiver(this);

	public BannerListView(final Context context, final WindowManager manager, final View contentView) {
		this.context = context;
		this.manager = manager;
		this.contentView = contentView;
	}

	/**
	 * To call in order to setup the content view finding all its needed child views.
	 */
	public final void setUp() {
		// setUp must run before any load callback fires, since the callbacks use these views and
		// the adapter directly.
		bannerList = (ListView) findViewOrThrow(contentView, R.id.vo_mb_list);
		progressBar = (ProgressBar) findViewOrThrow(contentView, R.id.vo_mb_progress);
		messageView = (TextView) findViewOrThrow(contentView, R.id.vo_mb_message);

		bannerList.setOnItemClickListener(new ItemClickHandler(this));

		// Set up new adapter for banner list view
		DisplayMetrics displayMetrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(displayMetrics);
		adapter = new BannerAdapter(context, banners, displayMetrics);
		bannerList.setAdapter(adapter);

		// Register local broadcast receiver
		LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("BannersService:onBannersChanged")); //$NON-NLS-1$

		// Register system broadcast receiver
		final IntentFilter intentFilter = new IntentFilter("BannersService:onBannersChanged"); //$NON-NLS-1$
		// Both receivers listen for the same action: the local one only reloads when no load is
		// running, while this system one always forces a reload.
		context.registerReceiver(reloadReceiver, intentFilter);

		// Reload banners
		reloadBanners();
	}

	/**
	 * @param view A parent view.
	 * @param id The id of the searched child
	 * @return The found child view.
	 * @throws IllegalStateException If the view cannot be found.
	 */
	private View findViewOrThrow(final View view, final int id) {
		final View child = view.findViewById(id);
		if (child == null) {
			throw new IllegalStateException("Content view must have a view with id" + context.getResources().getResourceName(id));
		}
		return child;
	}

	/**
	 * Marks all the displayed banners as read.<br>
	 * It only marks as read the banners that the underlying {@link BannerAdapter} lists.<br>
	 * If banners are added later on, they will also be marked as unread.
	 */
	public final void markBannersRead() {
		// cancel(false) lets a running load finish, but onCancelled drops its callback, so the
		// list is not refilled after being marked read.
		if (loadTask != null) {
			loadTask.cancel(false);
		}
		// Only the banners currently held in the list are marked; banners loaded later stay
		// unread.
		new BannerRepository(context).markAsRead(banners);
		try {
			// Guarded so markBannersRead can be called more than once.
			LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
		} catch (IllegalArgumentException e) {
			// Receiver must have already been unregistered
		}
	}

	/**
	 * Prepares the release of the banner view.
	 */
	public final void stopListening() {
		// Not guarded: a second call without a new setUp makes unregisterReceiver throw
		// IllegalArgumentException.
		context.unregisterReceiver(this.reloadReceiver);
		LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
	}

	/**
	 * Reloads the banners for the view, unless a load task is already running.
	 */
	private void reloadBanners() {
		// A pending or finished task is replaced; only a running one suppresses the reload.
		if (loadTask == null || !loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			// No task running, start a new one
			loadTask = new BannerLoadTask(context, new InitialLoadCallback(this));
			loadTask.execute();
		}
	}

	/**
	 * Forces the reload of the banners for the view.
	 */
	public final void forceReload() {
		// Only a task that is not running is cancelled; a running task keeps its callback and
		// still delivers its result alongside the new task.
		if (loadTask != null && !loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			loadTask.cancel(true);
		}
		loadTask = new BannerLoadTask(context, new RefreshCallback(this));
		loadTask.execute();
	}

	/**
	 * Sets a new listener to be called when a banner is clicked in the view.
	 *
	 * @param linkClickListener LinkClickListener to set.
	 */
	public final void setLinkClickListener(final LinkClickListener linkClickListener) {
		this.linkClickListener = linkClickListener;
	}

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Matched case-insensitively; any other action is ignored.
        if (intent.getAction().equalsIgnoreCase("BannersService:onBannersChanged")) { //$NON-NLS-1$
            reloadBanners();
        }
    }
}
