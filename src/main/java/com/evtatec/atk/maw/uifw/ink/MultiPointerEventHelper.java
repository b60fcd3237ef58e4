/*
 * Adapts MotionEventHelper to events that carry several pointers. The low byte of the action code
 * is the masked action, and the next byte is the pointer index. Coordinate, pressure and history
 * queries go to the per-pointer MotionEvent overloads. setEvent must be called before any query.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.view.MotionEvent;

public class MultiPointerEventHelper extends MotionEventHelper
{
	
	@Override
	protected final int getActionMasked()
	{
		return event.getAction() & 0xFF;
	}
	
	// overriden !
	@Override
	public int getActionIndex()
	{
		// Example: action 0x0105 gives index 1, and its low byte 5 is a pointer-down for the
		// second pointer.
		return (event.getAction() >> 8 ) & 0xFF;
	}
	
	// overriden !
	@Override
	public final int getPointerId(int pointerIndex)
	{
		// Always the id of the first pointer, whatever index is given.
		return event.getPointerId(0);
	}
	
	// overriden !
	@Override
	public final int getActivePointerId()
	{
		// Id of the pointer whose index is encoded in the action, so on a pointer-up it names the
		// pointer that lifted.
		return event.getPointerId(getActionIndex());
	}
	
	// overriden !
	@Override
	public final boolean isPointerUp()
	{
		return getActionMasked() == MotionEvent.ACTION_POINTER_UP; // UP in multi-pointer
	}
	
	// overriden !
	@Override
	public final boolean isPointerDown()
	{
		return getActionMasked() == MotionEvent.ACTION_POINTER_DOWN; // DOWN in multi-pointer
	}
	
	// overriden !
	@Override
	public final float getHistoricalX(int pointerIndex, int historyPos)
	{
		return event.getHistoricalX(pointerIndex, historyPos);
	}
	
	// overriden !
	@Override
	public final float getHistoricalY(int pointerIndex, int historyPos)
	{
		return event.getHistoricalY(pointerIndex, historyPos);
	}
	
	// overriden !
	@Override
	public final float getHistoricalPressure(int pointerIndex, int historyPos)
	{
		return event.getHistoricalPressure(pointerIndex, historyPos);
	}
	
	// overriden !
	@Override
	public final int findPointerIndex(int pointerId)
	{
		for (int i = 0; i < event.getPointerCount(); i++)
		{
			if (event.getPointerId(i) == pointerId)
			{
				return i;
			}
		}
		// No pointer of this event has the id, so callers must check before using the result as an
		// index.
		return -1; // not found
	}
	
	// overriden !
	@Override
	protected final float getX(int pointerIndex)
	{
		// Out-of-range indices, including -1 from findPointerIndex, fall back to the primary
		// pointer instead of reaching getX(int).
		return (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) ? event.getX(pointerIndex) : event.getX();
	}
	
	// overriden !
	@Override
	protected final float getY(int pointerIndex)
	{
		return (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) ? event.getY(pointerIndex) : event.getY();
	}
	
	// overriden !
	@Override
	protected final float getPressure(int pointerIndex)
	{
		return (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) ? event.getPressure(pointerIndex) : event.getPressure();
	}
	
}
