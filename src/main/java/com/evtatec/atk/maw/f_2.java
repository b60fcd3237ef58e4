package com.evtatec.atk.maw;

/**
 * Told after an erase gesture whether part of the equation is left.
 */
public interface f_2 {
    void a(boolean isPartialErase);
}
