package com.evtatec.atk.maw.listener;

/**
 * Listener of the widget's state.
 */
public interface StateListener {
}
