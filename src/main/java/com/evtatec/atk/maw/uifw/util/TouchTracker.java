/*
 * Sets up tracking state only when enabled; handleTouch reads the flag but records nothing.
 */
package com.evtatec.atk.maw.uifw.util;

import android.content.Context;
import android.view.View;

public class TouchTracker
{

	private boolean enabled;
	private boolean dirty;
	private int[] position;
	private long timestamp;
	
	public TouchTracker(Context context, boolean enable, String preferenceKey)
	{
		// When disabled, position stays null and the other fields keep their defaults.
		if (enable)
		{
			enabled = enable;
			dirty = false;
			position = new int[2];
			timestamp = 0;
		}
	}
	
	public void handleTouch(View view, int pointerId, float x, float y)
	{
		// Touches are not recorded.
		boolean isEnabled = enabled;
	}
}
