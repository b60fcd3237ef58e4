package com.evtatec.atk.maw;

import com.evtatec.atk.maw.result.ResultSymbol;

import java.util.List;

/**
 * The widget's debugging switches and results.
 */
public interface MathWidgetInspector {

    /** Shows the recognition grid and the items' debug frames. */
    void setDebugMode(boolean gridVisible, boolean debugMode);

    /** The symbols of the current result. */
    List<ResultSymbol> getResultSymbols();
}
