/*
 * Base Android View for calculator items. It holds shared text, paint and bounds state, plus
 * default Item answers that subclasses override. onLayout derives the scale between the logical
 * currentBounds and the actual layout rectangle, and onDraw draws the text under that scale.
 * compareItems orders items in reading order.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ToggleItem;

import java.util.List;

public class ItemView extends View implements Item
{
	public RectF layoutBounds;
	public boolean animating;
	public RectF currentBounds;
	/**
	 * Set whenever the position or layout changes; this class never clears it.
	 */
	public boolean dirty;
	
	protected Paint paint;
	protected String text;
	protected RectF viewBounds;
	protected Rect textBounds;
	protected Matrix matrix;
	protected RectF insetBounds;

	
	
	private float scaleY;
	private float scaleX;
	private float textY;
	private float textX;
	private float ascentY;
	private float textLeft;

	@Override
	public int compareTo(Item another) { return compareItems(this, another); }
	
	/**
	 * Orders items top-to-bottom, then left-to-right, and returns 0 when both top and left match.
	 * For example, two items at top 10 with left 50 and left 20 give 1. Both items must return
	 * non-null bounds, and the base getBounds returns null.
	 */
	public static int compareItems(Item lhs, Item rhs)
	{
		int result = 0;
		final RectF rect1 = lhs.getBounds();
		final RectF rect2 = rhs.getBounds();
		if (rect1.top > rect2.top) result = 1;
		else if (rect1.top < rect2.top) result = -1;
		else if (rect1.left > rect2.left) result = 1;
		else if (rect1.left < rect2.left) result = -1;
		return result;
	}
	
	public ItemView(Context context)
	{
		super(context);
		currentBounds = new RectF();
		new RectF();
		new RectF();
		
		textBounds = new Rect();
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(Color.BLACK);
		
		textX = 0;
		textY = 0;
		animating = false;
		dirty = true;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		// viewBounds is view-local with its origin at 0, and insetBounds sits 1 px inside it.
		layoutBounds = new RectF(left, top, right, bottom);
		viewBounds = new RectF(0, 0, getWidth(), getHeight());
		insetBounds = new RectF(viewBounds.left + 1, viewBounds.top + 1, viewBounds.right - 1, viewBounds.bottom - 1);
		
		if(text != null)
		{
			// The scale is logical size over laid-out size; for example, currentBounds 200 wide on
			// a 100 px layout gives scaleX 2.
			scaleX = currentBounds.width() / layoutBounds.width();
			scaleY = currentBounds.height() / layoutBounds.height();
			
			textX = viewBounds.left / scaleX;
			textY = viewBounds.top / scaleY;
			
			ascentY = getAscent() / scaleY;
			textLeft = textBounds.left / scaleX;
		}
	}

	public void onActivate() { }
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		if(text != null)
		{
			// The canvas is left scaled when super.onDraw runs. Subtracting textLeft and ascentY
			// puts the text's top-left at the view origin.
			canvas.scale(scaleX, scaleY);
			canvas.drawText(text, textX - textLeft, textY - ascentY, paint);
		}
		super.onDraw(canvas);
	}

	public final void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}

	
	/**
	 * Moves currentBounds keeping its size, or creates an empty rectangle there.
	 */
	public void setPosition(float x, float y) 
	{
		if(currentBounds != null)
			currentBounds.offsetTo(x, y);
		else
			currentBounds = new RectF(x, y, x, y);
		
		requestLayout();
		dirty = true;
	}

	@Override
	public void resetLayout() {}

	@Override
	public boolean isGroup() { return false; }

	@Override
	public final boolean isRoot() { return false; }

	@Override
	public boolean isSelectable() { return false; }

	@Override
	public boolean isDrawable() { return false; }

	@Override
	public final InkItem2 getInkItem() { return null; }

	@Override
	public ToggleItem getToggle() { return null; }

	@Override
	public RectF getBounds() { return null; }

	@Override
	public boolean advanceAnimation(List<RectF> l) { return false; }

	protected float getAscent()
	{ 
		return paint.ascent(); 
	}
}
