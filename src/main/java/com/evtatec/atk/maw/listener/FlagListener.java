/*
 * Single callback receiving the new value each time a boolean flag changes.
 */
package com.evtatec.atk.maw.listener;

public interface FlagListener {
    void onFlagChanged(boolean newValue);
}
