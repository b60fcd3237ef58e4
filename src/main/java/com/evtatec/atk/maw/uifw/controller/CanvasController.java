package com.evtatec.atk.maw.uifw.controller;

import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ItemFactory;
import com.evtatec.atk.maw.uifw.util.TouchTracker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.List;

/**
 * Operations the canvas offers to the model side; CanvasView implements them.
 */
public abstract interface CanvasController
{
  public abstract void addElement(Item paramItem);

  public abstract void addElements(List<Item> paramList, boolean paramBoolean);

  public abstract void insertElement(Item paramItem, boolean paramBoolean);

  public abstract void setHistoryEnabled(boolean paramBoolean1, boolean paramBoolean2);

  public abstract void clear();

  /**
   * The whole view area, starting at the origin.
   */
  public abstract RectF getViewBounds();

  /**
   * The union of the bounds of the drawn items; it is empty when there are none.
   */
  public abstract RectF getContentBounds();

  public abstract void setListener(ModelListener paramModelListener);

  public abstract ItemFactory createModel();

  public abstract void setPointerListener(TouchTracker paramTouchTracker);

  /**
   * Any call sets the same shared flag to 1, whatever the argument.
   */
  public abstract void setFlag(int paramInt);

  public abstract void setColor(int paramInt);

  public abstract void setWidth(int paramInt);

  public abstract void setStyle(int paramInt);

  public abstract void setOrientation(int paramInt);
  
  public abstract void onPointChanged(StrokePoint paramStrokePoint, boolean paramBoolean);
  
  public abstract void invalidate();
}
