package com.evtatec.atk.maw;

/**
 * Told whether trigonometric input was used.
 */
public interface i {
    void b(boolean isVisible);
}
