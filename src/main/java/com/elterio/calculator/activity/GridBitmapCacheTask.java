/*
 * Writes the grid background bitmap to the cache off the UI thread and hands the resulting file to
 * a callback. The bitmap is loaded on the UI thread in onPreExecute, written in doInBackground,
 * and delivered in onPostExecute unless the task was cancelled.
 */
package com.elterio.calculator.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.elterio.calculator.R;
import com.elterio.calculator.util.AppUtils;

import java.io.File;

/**
 * Caches the grid background
 */
final class GridBitmapCacheTask extends AsyncTask<Void, Void, File> {
    private MainActivity activity;
    private BitmapCacheCallback callback;
    private Bitmap gridBitmap;

    public GridBitmapCacheTask(MainActivity activity, BitmapCacheCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread before doInBackground starts, so gridBitmap is
        // already set when the background write reads it.
        gridBitmap = activity.bitmapLoader.loadBitmap(activity, R.drawable.bkg_grid);
    }

    @Override
    protected File doInBackground(Void... params) {
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        // Stays null when the bitmap could not be loaded, and the callback then receives null.
        File result = null;
        if (gridBitmap != null) {
            result = AppUtils.writeBitmapToCache(activity, gridBitmap);
        }

        return result;
    }

    @Override
    protected void onPostExecute(File result) {
        if (!isCancelled() && callback != null) {
            callback.onBitmapCached(result);
        }
    }

    @Override
    protected void onCancelled() {
        // Dropping the callback once cancelled keeps it from being notified.
        callback = null;
    }
}
