/*
 * Registered through MathWidgetApi.setEraseListener and held by the widget's callback handler.
 */
package com.evtatec.atk.maw;

/**
 * Told after an erase gesture whether part of the equation is left.
 */
public interface EraseListener {
    void onErased(boolean isPartialErase);
}
