/*
 * Single callback reporting, as one boolean, whether trigonometric input was used.
 */
package com.evtatec.atk.maw;

/**
 * Told whether trigonometric input was used.
 */
public interface TrigonometryListener {
    void onTrigonometryUsed(boolean isVisible);
}
