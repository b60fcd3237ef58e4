/*
 * Registered through MathWidgetApi.setInputListener and held by the widget's callback handler.
 */
package com.evtatec.atk.maw;

/**
 * Told when new input makes the shown result stale.
 */
public interface InputListener {
    void onNewInput();
}
