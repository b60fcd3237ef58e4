/*
 * Shares the equation after the grid file is ready. onBitmapCached decodes the grid and has the
 * activity's mathWidget draw the equation over it. It writes that bitmap to the cache and shares
 * it with the text, then records the matching ShareEvents value on the activity's tracker.
 */
package com.elterio.calculator.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.elterio.calculator.manager.localytics.event.ShareEvents;
import com.elterio.calculator.util.AppUtils;

import java.io.File;

/**
 * Shares the equation once the grid background is cached: the widget's picture drawn over that
 * grid with the share text, or the text alone when there is no picture.
 */
final class BitmapCacheCallback {

    private final MainActivity activity;
    private final String shareText;

    BitmapCacheCallback(final MainActivity activity, final String shareText) {
        this.activity = activity;
        this.shareText = shareText;
    }

    void onBitmapCached(final File gridFile) {
        Bitmap picture = null;
        if (gridFile != null) {
            final BitmapDrawable grid = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(gridFile.getPath()));
            picture = activity.mathWidget.exportImage(grid);
        }
        final File image = picture == null ? null : AppUtils.writeBitmapToCache(activity, picture);
        // Short-circuit order matters: shareBitmap runs only for a written file, and a null grid,
        // a null export, a failed write or a false return all fall through to the text branch.
        if (image != null && AppUtils.shareBitmap(activity, shareText, image)) {
            activity.localyticsTracker.trackAttributedEvent(ShareEvents.Share.IMAGE_TEXT);
        } else {
            AppUtils.shareText(activity, shareText);
            activity.localyticsTracker.trackAttributedEvent(ShareEvents.Share.TEXT);
        }
    }
}
