package com.evtatec.atk.maw.recognition;

import android.graphics.RectF;
import android.graphics.Typeface;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.styluscore.Segment;

import java.util.List;

/**
 * This class is used to display a recognized text on the screen (drawing).
 * It contains typefaces, bounding boxes, glyphs...
 */
public class RecognitionItem
{
	private boolean selected;

	public final boolean isSelected()
	{
		return selected;
	}

	public final void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * The text of this item.
	 */
	private String text;

	public final String getText()
	{
		return text;
	}

	public final void setText(String text)
	{
		this.text = text;
	}

	/**
	 * The start time of this item.
	 */
	private long startTime;

	public final long getStartTime()
	{
		return startTime;
	}

	public final void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * The list of glyphs used to display this item.
	 */
	private List<InkItem2> glyphs;

	public final List<InkItem2> getGlyphs()
	{
		return glyphs;
	}

	public final void setGlyphs(List<InkItem2> glyphs)
	{
		// Stores the caller's list itself, not a copy.
		this.glyphs = glyphs;
	}

	private Typeface typeface;

	public final Typeface getTypeface()
	{
		return typeface;
	}

	public final void setTypeface(Typeface typeface)
	{
		this.typeface = typeface;
	}

	public final Typeface getBoldTypeface()
	{
		return boldTypeface;
	}

	public final void setBoldTypeface(Typeface boldTypeface)
	{
		this.boldTypeface = boldTypeface;
	}

	private Typeface boldTypeface;

	/**
	 * This flag is kept apart from boldTypeface; nothing in this class chooses between the two
	 * typefaces.
	 */
	private boolean bold;

	public final boolean isBold()
	{
		return bold;
	}

	public final void setBold(boolean bold)
	{
		this.bold = bold;
	}

	/**
	 * The bounds of this text.
	 */
	private RectF bounds;

	public final RectF getBounds()
	{
		return bounds;
	}

	public final void setBounds(RectF bounds)
	{
		// Stores the caller's RectF, so later changes to it move these bounds.
		this.bounds = bounds;
	}

	/**
	 * The bounds of the line.
	 */
	private RectF lineBounds;

	public final RectF getLineBounds()
	{
		return lineBounds;
	}

	public final void setLineBounds(RectF lineBounds)
	{
		this.lineBounds = lineBounds;
	}

	/**
	 * The end time of this item.
	 */
	private long endTime;

	public final long getEndTime()
	{
		return endTime;
	}

	public final void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	private Segment segment;

	/**
	 * The segment of this item.
	 */
	public final Segment getSegment()
	{
		return segment;
	}

	public final void setSegment(final Segment segment)
	{
		this.segment = segment;
	}

	/**
	 * Class constructor.
	 */
	public RecognitionItem()
	{}

	/**
	 * Class constructor.
	 *
	 * @param other The item to copy ; must NOT be <code>null</code>.
	 */
	public RecognitionItem(final RecognitionItem other)
	{
		// Shallow copy. The glyphs list, both RectF bounds, the typefaces and the segment stay
		// shared with other, so changes to them show in both items.
		this.selected = other.selected;
		this.text = other.text;
		this.startTime = other.startTime;
		this.glyphs = other.glyphs;
		this.typeface = other.typeface;
		this.boldTypeface = other.boldTypeface;
		this.bold = other.bold;
		this.bounds = other.bounds;
		this.lineBounds = other.lineBounds;
		this.endTime = other.endTime;
		this.segment = other.segment;
	}
}
