/*
 * Operations a host uses on the ink canvas: adding and removing items, clearing, reading view and
 * content bounds, setting pen and overlay color and width, palm rejection, and registering
 * listeners. In CanvasView, the implementation shown, insertElement and addElements take items off
 * the canvas, setFlag ignores its argument, and onPointChanged ignores both of its arguments.
 */
package com.evtatec.atk.maw.uifw.controller;

import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ItemFactory;
import com.evtatec.atk.maw.uifw.util.TouchTracker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.List;

public abstract interface CanvasController
{
  public abstract void addElement(Item element);

  public abstract void addElements(List<Item> elements, boolean preventRedraw);

  public abstract void insertElement(Item element, boolean preventRedraw);

  public abstract void setPalmRejection(boolean palmRejection, boolean leftHanded);

  public abstract void clear();

  public abstract RectF getViewBounds();

  public abstract RectF getContentBounds();

  public abstract void setListener(ModelListener listener);

  public abstract ItemFactory createModel();

  public abstract void setPointerListener(TouchTracker listener);

  public abstract void setFlag(int dirty);

  public abstract void setColor(int color);

  public abstract void setWidth(int width);

  public abstract void setOverlayColor(int color);

  public abstract void setOverlayWidth(int width);
  
  public abstract void onPointChanged(StrokePoint point, boolean newStroke);
  
  public abstract void invalidate();
}
