/*
 * Common comparable contract for layout items: bounds, kind queries, animation stepping, layout
 * reset and accessors for ink and toggle.
 */
package com.evtatec.atk.maw.uifw.calc.api;

import android.graphics.RectF;

import java.util.List;

public interface Item extends Comparable<Item> 
{
	RectF getBounds();
	boolean isDrawable();
	boolean isGroup();
	boolean isRoot();
	boolean isSelectable();
	boolean advanceAnimation(List<RectF> repaintRects);
	void resetLayout();
	InkItem2 getInkItem();
	ToggleItem getToggle();
}
