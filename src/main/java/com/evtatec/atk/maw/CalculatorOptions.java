/*
 * Carries the widget's settings from MathWidgetView to the controller. The view writes these
 * package-private fields directly and then passes the whole object to applyOptions, so every call
 * resends all values set so far. The public getters are what code in other packages can use to
 * read them.
 */
package com.evtatec.atk.maw;

import android.graphics.Typeface;

/**
 * Settings of the widget that the controller applies together. A null value, or -1 for a margin,
 * leaves that setting as it is.
 */
public final class CalculatorOptions {
    /**
     * Boxed types start as null, which is how an unset option is told apart from false or 0.
     */
    Boolean palmRejection;
    Boolean leftHanded;
    /**
     * color is written by setInkColor and width by setStrokeWidth.
     */
    Integer color;
    Integer width;
    /**
     * Holds the value passed to MathWidgetView.setRecognitionTimeout.
     */
    Long timeStamp;
    Integer strokeColor;
    Integer fillColor;
    /**
     * Margins are primitive floats that cannot be null, hence -1 as the unset mark; a real margin
     * of exactly -1 cannot be requested.
     */
    float topMargin = -1;
    float bottomMargin = -1;
    float leftMargin = -1;
    float rightMargin = -1;
    /**
     * Written by MathWidgetView.setGuideColor.
     */
    Integer indicatorColor;
    Integer indicatorWidth;
    MathWidgetApi.RecognitionBeautification beautification;
    /**
     * Written by MathWidgetView.setSolverLevel.
     */
    Integer solverOption;
    Typeface primaryTypeface;
    Typeface fallbackTypeface;
    MathWidgetApi.AngleUnit angleUnit;
    MathWidgetApi.RoundingMode roundingMode;

    public Boolean getPalmRejection() {
        return palmRejection;
    }

    public Boolean getLeftHanded() {
        return leftHanded;
    }

    public Integer getColor() {
        return color;
    }

    public Integer getWidth() {
        return width;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public Integer getFillColor() {
        return fillColor;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getBottomMargin() {
        return bottomMargin;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public float getRightMargin() {
        return rightMargin;
    }

    public Integer getIndicatorColor() {
        return indicatorColor;
    }

    public Integer getIndicatorWidth() {
        return indicatorWidth;
    }

    public MathWidgetApi.RecognitionBeautification getBeautification() {
        return beautification;
    }

    public Integer getSolverOption() {
        return solverOption;
    }

    public Typeface getPrimaryTypeface() {
        return primaryTypeface;
    }

    public Typeface getFallbackTypeface() {
        return fallbackTypeface;
    }

    public MathWidgetApi.AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public MathWidgetApi.RoundingMode getRoundingMode() {
        return roundingMode;
    }
}
