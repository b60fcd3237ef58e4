package com.evtatec.atk.maw.recognition;

import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.maw.uifw.calc.android.CalcItemAndroid;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.styluscore.Segment;

/**
 * This class links a segment to the item that displays it.
 */
public final class RecognitionEntry implements Comparable
{
	/**
	 * Whether to log debug messages or not.
	 */
	@SuppressWarnings("unused")
	private static final boolean DEBUG = DebugFlags.traceEnabled;

	/**
	 * The view that will represent the recognized item on screen.
	 * May be <code>null</code>.
	 */
	public Item view = null;

	/**
	 * The segment related to the view.
	 * May be <code>null</code>.
	 */
	public Segment segment = null;

	/**
	 * Compare to another RecognitionEntry, based on the view it points
	 * to ; see {@link Item#compareTo(Item)}, and {@link #view}.
	 *
	 * @return {@inheritDoc}
	 */
	@Override
	public int compareTo(final Object obj)
	{
		// Throws ClassCastException if obj is not a RecognitionEntry, and NullPointerException if
		// this entry's view is null. Ordering follows Item.compareTo.
		final RecognitionEntry otherEntry = (RecognitionEntry) obj;

		return this.view.compareTo(otherEntry.view);
	}

	/**
	 * Protected constructor for creating new recognition entry items.
	 */
	protected RecognitionEntry(final Item view, final Segment segment)
	{
		this.view = view;
		this.segment = segment;
	}

	/**
	 * Return true if the view related to this entry is animating.
	 *
	 * @return <code>true</code> if the view is drawable and animating, false otherwise.
	 */
	public boolean isEditable()
	{
		// A drawable view is assumed to be a CalcItemAndroid; any other drawable Item type would
		// throw ClassCastException. A null or non-drawable view gives false.
		return ((view != null) && view.isDrawable()) ? ((CalcItemAndroid) view).isAnimating() : false;
	}

	/**
	 * Updates the text color of the associated view.<br>
	 * If there is no drawable associated view, does nothing.
	 *
	 * @param color The new text color.
	 */
	public void setTextColor(final int color)
	{
		// Same cast as isEditable; a null or non-drawable view is skipped silently.
		if ((this.view != null) && this.view.isDrawable())
		{
			((CalcItemAndroid) this.view).setTextColor(color);
		}
	}

	/**
	 * Updates the transient text color of the associated view.<br>
	 * If there is no drawable associated view, does nothing.
	 *
	 * @param color The new transient text color.
	 */
	public void setTransientTextColor(final int color)
	{
		if ((this.view != null) && this.view.isDrawable())
		{
			((CalcItemAndroid) this.view).setTransientTextColor(color);
		}
	}
}
