/*
 * Creates calculator items; the implementation chooses the concrete class.
 */
package com.evtatec.atk.maw.uifw.calc.api;

public interface ItemFactory
{
	CalcItem createItem();
}
