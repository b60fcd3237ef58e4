/*
 * Keeps a list of ItemView children in step with this layout's child views: adding or removing an
 * item updates both. onLayout positions each dirty item at its current bounds mapped through the
 * matrix given to setTransform. removeCompletedStrokes collects the drawable, active
 * CalcItemAndroid items and removes them through the same path as removeItem.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.calc.android.CalcItemAndroid;
import com.evtatec.atk.maw.uifw.calc.android.ItemView;
import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * View to hold a list of {@link ItemView}s.
 */
public final class StrokeOverlayView extends MarginLayout
{
    /** Ordered list of items to display. */
    private ArrayList<ItemView> items = new ArrayList<ItemView>();

    /** Transformation matrix. */
    private Matrix transform;

    /**
     * Constructor.
     */
    public StrokeOverlayView(final Context context)
    {
        super(context);
    }

    /**
     * Append a {@link ItemView} to the collection.
     *
     * @param item ItemView to add to collection.
     */
    public final void addItem(final Item item)
    {
        // An item already in the list is ignored; the item must be an ItemView, or the cast below
        // throws ClassCastException.
        if (!this.items.contains(item))
        {
            ItemView view = (ItemView)item;
            this.items.add((ItemView)item);
            addView(view);
        }
    }

    /**
     * Clear the collection.
     */
    public final void clearItems()
    {
        this.items.clear();
        removeAllViews();
    }

    private void removeItems(final List<ItemView> toRemove, boolean animated)
    {
        // Iterates the caller's list rather than items, which removeItem shrinks.
        for (int i = 0; i < toRemove.size(); ++i)
        {
            removeItem(toRemove.get(i));
        }
    }

    public final void removeItem(final Item item)
    {
        if (this.items.contains(item))
        {
            item.advanceAnimation(null);

            removeView((ItemView)item);
            this.items.remove(item);
        }
    }

    /**
     * Set view transformation.
     * @param matrix Transformation matrix.
     */
    public final void setTransform(final Matrix matrix)
    {
        // The reference is kept, not copied, so later changes to the matrix take effect at the
        // next layout pass; nothing requests that pass here.
        this.transform = matrix;
    }

    @Override
    protected final void onLayout(final boolean changed,
    		final int left,
    		final int top,
    		final int right,
    		final int bottom)
    {
        // Lay out dirty items at their transformed bounds
        if (this.transform != null)
        {
            // Without a transform, no item is positioned. Only items that have bounds and are
            // marked dirty are laid out, and each flag is cleared so the item is skipped until
            // marked again. For example, bounds (10.4,0,20.9,5) under identity give width
            // round(10.5)=11 and left 10, so the view spans 10 to 21.
            for (int i = 0; i<items.size(); i++)
            {
                ItemView view = items.get(i);
                if (view.currentBounds != null && view.dirty)
                {
                    view.setMatrix(this.transform);
                    RectF tmpBounds = new RectF();
                    this.transform.mapRect(tmpBounds, view.currentBounds);
                    int width = Math.round(tmpBounds.right - tmpBounds.left);
                    int height = Math.round(tmpBounds.bottom - tmpBounds.top);
                    view.layout(Math.round(tmpBounds.left), Math.round(tmpBounds.top), Math.round(tmpBounds.left) + width, Math.round(tmpBounds.top) + height);
                    view.dirty = false;
                }
            }
        }
    }


    public final CalcItem findItemAt(final float x, final float y)
    {
        for (ItemView item : items)
        {
            item.isGroup();
        }
        return null;
    }

    public final void removeCompletedStrokes(boolean animate)
    {
        // Matches are gathered first and removed afterwards, because removing from items while
        // iterating it would throw ConcurrentModificationException.
        ArrayList<ItemView> toRemove = new ArrayList<ItemView>();
        for (ItemView item : items)
        {
        	if (item.isDrawable())
        	{
        		if (item instanceof CalcItemAndroid)
        		{
        			CalcItemAndroid android = (CalcItemAndroid)item;
        			if (android.isActive())
        			{
                        toRemove.add(item);
        			}
        		}
        	}
        }
        removeItems(toRemove, animate);
    }

    public final ArrayList<ItemView> getItems()
    {
        // Returns the live list, so callers see and can alter the same collection this view uses.
        return this.items;
    }
}
