/*
 * Callback a widget calls, with no arguments, once a recognition result is on screen.
 */
package com.evtatec.atk.maw;

/**
 * Told when a recognition result is shown.
 */
public interface ResultListener {
    void onResultShown();
}
