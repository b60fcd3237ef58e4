package com.evtatec.atk.maw.result;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a part or all result of the recognition. It contains:
 * - a list of RectF that will determine which part of the expression it represents,
 * - The result itself,
 * - a timestamp.
 */
public final class CandidateResult
{
	private final List<RectF> rects = new ArrayList<RectF>();
	
	public List<RectF> getRects()
	{
		// Returns the internal list, so changes made through it change this result.
		return rects;
	}
	
	public void setRects(final List<RectF> rects)
	{
		// Copies the elements, so later changes to the argument do not show here. A null argument
		// just clears the list.
		this.rects.clear();
		
		if (null != rects)
		{
			this.rects.addAll(rects);
		}
	}
	
	private String text;
	
	public String getText()
	{
		return text;
	}
	
	public void setText(final String text)
	{
		this.text = text;
	}
	
	private long timestamp;
	
	public long getTimestamp()
	{
		return timestamp;
	}
	
	public void setTimestamp(final long timestamp)
	{
		this.timestamp = timestamp;
	}
	
	public void addRect(final RectF rect)
	{
		rects.add(rect);
	}
}
