/*
 * Immutable holder of one recognized symbol's text, set once by the constructor.
 */
package com.evtatec.atk.maw.result;

/**
 * A symbol of a recognition result.
 */
public final class ResultSymbol {

    /** The symbol's text, such as "+", "sin" or "π". */
    public final String text;

    public ResultSymbol(final String text) {
        this.text = text;
    }
}
