/*
 * Marker for toggle items; it adds no methods to Item.
 */
package com.evtatec.atk.maw.uifw.calc.api;

public interface ToggleItem extends Item
{
}
