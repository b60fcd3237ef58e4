/*
 * Decodes a drawable resource into a Bitmap through the context's resources; BitmapFactory returns
 * null when decoding fails.
 */
package com.elterio.calculator.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the bitmap of a drawable resource.
 */
final class BitmapLoader {

    Bitmap loadBitmap(final Context context, final int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
