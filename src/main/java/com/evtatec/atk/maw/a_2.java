package com.evtatec.atk.maw;

import com.evtatec.atk.maw.result.ResultSymbol;

import java.util.List;

/**
 * The widget's debugging switches and results.
 */
public interface a_2 {

    /** Shows the recognition grid and the items' debug frames. */
    void a(boolean gridVisible, boolean debugMode);

    /** The symbols of the current result. */
    List<ResultSymbol> q();
}
