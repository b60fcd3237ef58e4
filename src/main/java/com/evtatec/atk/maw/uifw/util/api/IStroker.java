/*
 * Declares what a stroke renderer offers: it takes StrokePoints one at a time or as a range,
 * builds an android Path from a point list, and draws onto a Canvas. Width, style, clip rectangle,
 * size and pressure mode are set through setters, and per-point pressure can be read back by
 * index.
 */
package com.evtatec.atk.maw.uifw.util.api;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public interface IStroker
{
  public abstract void addPoint(StrokePoint strokePoint);

  public abstract void addPoints(List<StrokePoint> pointList, float startIndex, float endIndex);

  public abstract Path buildPath(List<StrokePoint> pointList);

  public abstract void clear();

  public abstract void draw(Canvas canvas);

  public abstract void finish();

  public abstract int getCount();

  public abstract Path getPath();

  public abstract List<StrokePoint> getPoints();

  public abstract void setClipRect(RectF clipRect);

  public abstract void setPressureMode(PressureMode pressureMode);

  public abstract void setStyle(int style);

  public abstract void setWidth(float width);

  public abstract void setSize(int i);

  public abstract float getPressure(int index);

  /**
   * Names three choices for handling pressure; the interface itself attaches no behaviour to them.
   */
  public enum PressureMode
  {
    REAL, SIMULATED, CONSTANT
  }
}
