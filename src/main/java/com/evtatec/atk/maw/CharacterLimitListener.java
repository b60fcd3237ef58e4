/*
 * One no-argument callback, registered through MathWidgetApi.setCharacterLimitListener.
 */
package com.evtatec.atk.maw;

/**
 * Told when the equation reaches its character limit.
 */
public interface CharacterLimitListener {
    void onCharacterLimitReached();
}
