package com.evtatec.atk.maw.uifw.ink;

import android.os.Build;
import android.view.MotionEvent;

/**
 * Single-pointer base: pointer indices and ids all resolve to 0, and pointer arguments are
 * ignored.
 */
public class MotionEventHelper
{
	
	/**
	 * Returns a concrete helper using API accoring to current device version at runtime.
	 * @return Returns the new helper
	 */
	public static MotionEventHelper create()
	{
		// SDK is a numeric String. Level 8 and up gets ModernMotionEventHelper, 5 to 7 gets
		// MultiPointerEventHelper, and lower levels get this class.
		final int VERSION = Integer.parseInt(Build.VERSION.SDK);
		return (VERSION >= 8) ? new ModernMotionEventHelper() : (VERSION >= 5) ? new MultiPointerEventHelper() : new MotionEventHelper();
	}
	
	/**
	 * Must be set through setEvent before use; with a null event, every accessor that reads it
	 * throws NullPointerException.
	 */
	protected MotionEvent event;
	
	public final void setEvent(MotionEvent event)
	{
		this.event = event;
	}
	
	/**
	 * Returns outside action index.
	 * @return If not overidden, always returns 0 (0 index)
	 */
	public int getActionIndex()
	{
		return 0;
	}
	
	/**
	 * Returns outside pointer id for a specified index.
	 * @param pointerIndex the pointer index
	 * @return If not overidden, always returns 0 (0 id is for primary pointer).
	 */
	public int getPointerId(int pointerIndex)
	{
		return 0;
	}
	
	protected int getActionMasked()
	{
		return event.getAction();
	}
	
	public int getActivePointerId()
	{
		return 0;
	}
	
	/**
	 * Returns index of a specified pointer id.
	 * @param pointerId id of the pointer
	 * @return If not overidden, always returns 0 (0 index is for primary pointer).
	 */
	public int findPointerIndex(int pointerId)
	{
		return 0;
	}
	
	public boolean isPointerUp()
	{
		// Compares the whole action, so a pointer index packed into it prevents a match.
		return event.getAction() == MotionEvent.ACTION_POINTER_UP;
	}
	
	public boolean isPointerDown()
	{
		return event.getAction() == MotionEvent.ACTION_POINTER_DOWN;
	}
	
	public float getHistoricalX(int pointerIndex, int historyPos)
	{
		return event.getHistoricalX(historyPos);
	}
	
	public float getHistoricalY(int pointerIndex, int historyPos)
	{
		return event.getHistoricalY(historyPos);
	}
	
	public float getHistoricalPressure(int pointerIndex, int historyPos)
	{
		return event.getHistoricalPressure(historyPos);
	}
	
	protected float getX(int pointerIndex)
	{
		return event.getX();
	}
	
	protected float getY(int pointerIndex)
	{
		return event.getY();
	}
	
	protected float getPressure(int pointerIndex)
	{
		return event.getPressure();
	}
	
	public final int getHistorySize()
	{
		return event.getHistorySize();
	}
	
}
