package com.evtatec.atk.maw.recognition;

import android.graphics.RectF;

import com.evtatec.atk.maw.debug.DebugFlags;

import java.util.List;

/**
 * This class links a list of rects to a recognition entry.
 */
public final class RecognitionGroup
{
	/**
	 * Whether to log debug messages or not.
	 */
	@SuppressWarnings("unused")
	private static final boolean DEBUG = DebugFlags.traceEnabled;

	private RecognitionEntry entry;

	public final RecognitionEntry getEntry()
	{
		return this.entry;
	}

	private List<RectF> rects;

	public final List<RectF> getRects()
	{
		return this.rects;
	}

	/**
	 * Class constructor.
	 */
	public RecognitionGroup(
		final RecognitionEntry entry,
		final boolean passive,
		final List<RectF> rects)
	{
		this.entry = entry;
		// Keeps the caller's list, not a copy; getRects returns that same list.
		this.rects = rects;
	}
}
