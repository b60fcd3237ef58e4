/*
 * Gathers the widget's custom XML attribute ids into one array, so a styled attribute set can be
 * read by index.
 */
package com.evtatec.atk.maw.styleable;

import com.elterio.calculator.R;

/**
 * The widget's XML attributes, in the order of the indices that MathWidgetStyleable reads.
 */
final class StyleableAttributes
{
    /**
     * The order is the contract: index n here is the index read for that attribute, so inserting
     * or reordering an entry shifts every later lookup; mathWidgetInkColor, for example, is index
     * 2.
     */
    static final int[] STYLEABLE_ATTRS = {
        R.attr.mathWidgetPrimaryFont, R.attr.mathWidgetFallbackFont, R.attr.mathWidgetInkColor, R.attr.mathWidgetGridColor, R.attr.mathWidgetStrokeColor,
        R.attr.mathWidgetStrokeWidth, R.attr.mathWidgetBackgroundColor, R.attr.mathWidgetBackground, R.attr.mathWidgetBottomMargin,
        R.attr.mathWidgetLeftMargin, R.attr.mathWidgetTopMargin, R.attr.mathWidgetRightMargin, R.attr.mathWidgetGuideColor, R.attr.mathWidgetPrecision,
        R.attr.mathWidgetRecognitionEnabled, R.attr.mathWidgetAutoFontify, R.attr.mathWidgetRecognitionTimeout, R.attr.mathWidgetSolverLevel,
        R.attr.mathWidgetAngleUnit, R.attr.mathWidgetBeautification
    };
}
