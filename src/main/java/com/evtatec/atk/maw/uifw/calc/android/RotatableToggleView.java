/*
 * A selectable tile that rotates in quarter turns and shows a rounded border when selected.
 * setBounds maps a rectangle into item coordinates through the inverse of the matrix set by
 * setMatrix. onLayout derives unit, which onDraw uses as inset and corner radius. onActivate and
 * toggle both flip the selection.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.calc.api.ToggleItem;

public final class RotatableToggleView extends ItemView implements ToggleItem
{

	private float unit;
	private Paint borderPaint;
	private int rotation;
	private boolean selected;
	/**
	 * Integer division happens before the assignment to the float, so a height of 95 gives a unit
	 * of 9.
	 */
	private static int divisor = 10;
	
	@Override
	public final RectF getBounds() { return currentBounds; }
	
	/**
	 * setMatrix must have been called first.
	 */
	public final void setBounds(RectF bounds)
	{
		final Matrix inverted = new Matrix();
		matrix.invert(inverted);
		inverted.mapRect(currentBounds, bounds);
		requestLayout();
		dirty = true;
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top,
			int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		if(getWidth() > getHeight())
		{
			unit = getHeight() / divisor;
		}
		else
		{
			unit = getWidth() / divisor;
		}
	}

	@Override
	protected final void onDraw(Canvas canvas)
	{
		final RectF r;
		// Odd rotations swap width and height around the centre; for example, a 200x100 view gives
		// r as 100x200, which fills the view once rotated.
		if(rotation % 2 == 0)
		{
			r = new RectF(viewBounds);
		}
		else
		{
			final float hw = viewBounds.width() / 2;
			final float hh = viewBounds.height() / 2;
			r = new RectF(viewBounds.centerX() - hh, viewBounds.centerY() - hw, viewBounds.centerX() + hh, viewBounds.centerY() + hw);
		}
		r.inset(unit / 2 + 1, unit / 2 + 1);
		
		canvas.save();
		canvas.rotate(90 * rotation, r.centerX(), r.centerY());
		canvas.drawBitmap(null, null, r, null);
		canvas.restore();
		
		if(selected)
		{
			canvas.drawRoundRect(insetBounds, unit, unit, borderPaint);
		}
	}

	@Override
	public final void onActivate() 
	{
		selected = selected ? false : true;
		invalidate();
	}
	
	public final void toggle()
	{
		selected = selected ? false : true;
		invalidate();
	}
	
	public final boolean isSelected()
	{
		return selected;
	}
	
	public final void rotate(boolean clockwise)
	{
		// Adding 3 is a quarter turn back modulo 4, so rotation stays in 0..3.
		rotation += clockwise ? 1 : 3;
		rotation %= 4;
	}
	
	public final void syncRotation()
	{
		final int currentRotation = rotation;
	}
	
	@Override
	public final boolean isSelectable() { return true; }
	
	@Override
	public final ToggleItem getToggle() { return this; }
	
	protected RotatableToggleView()
	{
		super(null);
		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.STROKE);
	}

}
