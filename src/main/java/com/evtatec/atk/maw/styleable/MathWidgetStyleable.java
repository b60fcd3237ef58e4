/*
 * Configures a MathWidgetView from XML attributes at construction time. The attributes are read by
 * index from StyleableAttributes.STYLEABLE_ATTRS and cover fonts, colors, stroke width,
 * background, margins, precision, recognition switches, timeout, beautification, solver level and
 * angle unit, each with a default. Font loading is skipped in the layout editor, while every other
 * setting is applied in both modes.
 */
package com.evtatec.atk.maw.styleable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evtatec.atk.maw.MathWidgetApi;
import com.evtatec.atk.maw.MathWidgetView;
import com.elterio.calculator.R;

public final class MathWidgetStyleable extends MathWidgetView
{
    private static final int DEFAULT_INK_COLOR = Color.parseColor("#FF4B5775");
    private static final int DEFAULT_GRID_COLOR = Color.parseColor("#FFAAAAAA");
    private static final int DEFAULT_STROKE_COLOR = Color.parseColor("#FF4B5775");
    private static final int DEFAULT_GUIDE_COLOR = Color.parseColor("#FFAAAAAA");


    public MathWidgetStyleable(Context context)
    {
        this(context, null);
    }

    public MathWidgetStyleable(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MathWidgetStyleable(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        Resources res = context.getResources();

        // The indexes below follow the order of STYLEABLE_ATTRS, so that array and these reads
        // must change together.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.STYLEABLE_ATTRS);

        // Asset fonts are loaded only at runtime, not in the layout editor preview.
        if (!isInEditMode())
        {
            String primaryFontPath = a.hasValue(0) ? a.getString(0) : "STIXGeneral.ttf";

            Typeface typeface = null;
            // Only paths ending in .ttf are loaded, and a failed load leaves the typeface null,
            // which is then passed on as is.
            if ((primaryFontPath != null) && (primaryFontPath.endsWith(".ttf"))) {
                try
                {
                    typeface = Typeface.createFromAsset(context.getAssets(), primaryFontPath);
                }
                catch (RuntimeException ignored) {}
            }
            setPrimaryTypeface(typeface);

            // The fallback font follows the same .ttf rule and the same failure handling as the
            // primary font.
            String fallbackFontPath = a.hasValue(1) ? a.getString(1) : "";

            typeface = null;
            if ((fallbackFontPath != null) && (fallbackFontPath.endsWith(".ttf"))) {
                try
                {
                    typeface = Typeface.createFromAsset(context.getAssets(), fallbackFontPath);
                }
                catch (RuntimeException ignored) {}
            }
            setFallbackTypeface(typeface);
        }
        // Colors fall back to the constants above, and the stroke width falls back to 10.
        setInkColor(a.getColor(2, DEFAULT_INK_COLOR));
        setGridColor(a.getColor(3, DEFAULT_GRID_COLOR));
        setStrokeColor(a.getColor(4, DEFAULT_STROKE_COLOR));
        setStrokeWidth(a.getInteger(5, 10));
        setBackgroundColor(a.getColor(6, -1));

        Drawable defautBackground = res.getDrawable(R.drawable.millimeter_background);

        // Attribute 7 overrides the default millimeter background drawable, which is applied last
        // and so follows the background color set above.
        setBackgroundDrawable(a.hasValue(7) ? a.getDrawable(7) : defautBackground);

        // Margins are given in XML as percentages: the default of 10 becomes 10 / 100.0 = 0.1.
        int bottomMargin = a.getInteger(8, 10);
        int leftMargin = a.getInteger(9, 10);

        int topMargin = a.getInteger(10, 10);
        int rightMargin = a.getInteger(11, 10);

        // setMargins takes top, bottom, right, left, which is not the order the attributes are
        // read in.
        setMargins(topMargin / 100.0F, bottomMargin / 100.0F, rightMargin / 100.0F, leftMargin / 100.0F);

        setGuideColor(a.getColor(12, DEFAULT_GUIDE_COLOR));

        setPrecision(a.getInteger(13, 2));

        boolean recoEnabled = a.getBoolean(14, true);
        setRecognitionEnabled(recoEnabled);

        // Auto-fontify is set only when recognition is enabled. A value of 1 turns it on, any
        // other value turns it off, and an absent attribute leaves it off.
        if (recoEnabled) {
            if (a.hasValue(15)) {
                boolean autoFontify = a.getInt(15, 1) == 1;
                setAutoFontify(autoFontify);
            }
            else {
                setAutoFontify(false);
            }
        }
        // Without attribute 16, the recognition timeout defaults to 7000.
        setRecognitionTimeout((long) a.getInteger(16, 7000));

        // Beautification is set only when attribute 19 is present: 1 disables it, 2 fontifies, and
        // any other value fontifies and solves.
        if (a.hasValue(19))
        {
            int beautifyMode = a.getInteger(19, 3);
            if (beautifyMode == 1) {
                setBeautification(MathWidgetApi.RecognitionBeautification.BeautifyDisabled);
            } else if (beautifyMode == 2) {
                setBeautification(MathWidgetApi.RecognitionBeautification.BeautifyFontify);
            } else {
                setBeautification(MathWidgetApi.RecognitionBeautification.BeautifyFontifyAndSolve);
            }
        }
        // The solver level is applied after beautification and defaults to 3.
        setSolverLevel(a.getInteger(17, 3));

        // A value of 1 selects degrees and any other value selects radians; an absent attribute
        // also gives degrees.
        if (a.hasValue(18))
        {
            boolean degUnit = a.getInt(18, 1) == 1;
            if (degUnit) {
                setAngleUnit(MathWidgetApi.AngleUnit.DEGREE);
            } else {
                setAngleUnit(MathWidgetApi.AngleUnit.RADIAN);
            }
        }
        else
        {
            setAngleUnit(MathWidgetApi.AngleUnit.DEGREE);
        }
        // The TypedArray is recycled only after every value has been read, because it must not be
        // accessed after recycling.
        a.recycle();
    }
}
