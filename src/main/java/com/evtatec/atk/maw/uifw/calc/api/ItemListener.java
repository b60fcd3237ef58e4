package com.evtatec.atk.maw.uifw.calc.api;

/**
 * Listener that a calc item keeps; the item notifies nothing through it.
 */
public interface ItemListener
{
}
