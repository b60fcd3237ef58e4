/*
 * Reads the pointer index of the current action from the action bits, using the platform shift
 * constant.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.view.MotionEvent;

public final class ModernMotionEventHelper extends MultiPointerEventHelper
{
	
	// overriden !
	@Override
	public final int getActionIndex()
	{
		return (event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) & 0xFF;
	}
	
}
