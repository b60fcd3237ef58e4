package com.evtatec.atk.maw.grid;

import com.evtatec.atk.maw.debug.DebugFlags;

import java.util.ArrayList;

/**
 * This class provides static helper methods for the grid.
 */
public final class GridHelper
{
	/**
	 * Whether to log debug messages or not.
	 */
	@SuppressWarnings("unused")
	private static final boolean DEBUG = DebugFlags.traceEnabled;

	/**
	 * The class keeps no state, so reset has nothing to clear.
	 */
	static
	{
		new ArrayList<Object>();
	}

	// ======================================================================================
	// public methods
	// ======================================================================================

	/**
	 * Currently does nothing.
	 */
	public static void reset()
	{
	}
}
