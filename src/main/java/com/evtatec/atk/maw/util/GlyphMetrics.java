package com.evtatec.atk.maw.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;

import com.evtatec.atk.maw.debug.DebugFlags;

import java.util.ArrayList;
import java.util.List;

public abstract class GlyphMetrics {

    /**
     * Read once at class initialization from DebugFlags.traceEnabled.
     */
    private static final boolean debugEnabled = DebugFlags.traceEnabled;

    /**
     * Cached process-wide from the first call that passes a non-null typeface. Typefaces from
     * later calls are ignored.
     */
    private static Typeface fontRegular = null;
    private static Typeface italicTypeface = null;

    /**
     * This method gets rectangles of characters in a string of characters
     * and a specific font.
     * The list of rectangles returned contains rectangles around each
     * sub-part of the string such as : 
     * Rect1 = rectangle around first character
     * Rect2 = rectangle around first and second character
     * Rect3 = rectangle around first, second and third character
     * If the character is italic (based on the regex pattern below)
     * the rectangles are of italic characters
     */
    public static List<RectF> getCharacterBoxes(final Typeface regularTypeface, final Typeface itallicTypeface, final String string, final float textSize) {
        if (debugEnabled) {
            Log.d("FormViewAndroid", "getCharacterBoxes");
        }

        List<RectF> rect = new ArrayList<RectF>();

        // A paint, the tool for drawing a string of characters
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Ensures it displays nicely
        textPaint.setDither(true);

        // Boxes are always measured at text size 100.
        textPaint.setTextSize(100.0f);

        if (GlyphMetrics.fontRegular == null) {
            GlyphMetrics.fontRegular = regularTypeface;
        }

        if (GlyphMetrics.italicTypeface == null) {
            GlyphMetrics.italicTypeface = itallicTypeface;
        }

        // The font that has been loaded is used to paint the string
        if (GlyphMetrics.fontRegular != null) {
            textPaint.setTypeface(GlyphMetrics.fontRegular);
        }

        // The regex pattern matches a single Unicode letter followed by
        // optional combining marks, or an initial d followed by such a letter.
        String pattern = "\\p{L}\\p{M}*|^d\\p{L}\\p{M}*$";
        // String.matches needs the whole string to match: a single letter with optional combining
        // marks, or "d" followed by one, such as "dx".
        if (string.matches(pattern)) {
            // Sets a slanted/italic type over the previously set font
            if (GlyphMetrics.italicTypeface != null) {
                textPaint.setTypeface(GlyphMetrics.italicTypeface);
            }
            else {
                // No italic typeface, default to the default typeface with
                // specified skewX of -0.25f
                textPaint.setTextSkewX(-0.25f);
            }
        }

        Rect bounds = new Rect();
        for (int i = 1; i < string.length() + 1; i++) {
            // getTextBounds gives the tight ink bounds relative to the text origin, so top is
            // usually negative.
            textPaint.getTextBounds(string.substring(0, i), 0, string
                    .substring(0, i).length(), bounds);
            rect.add(new RectF(bounds));
        }
        return rect;
    }
}
