/*
 * Holds one ink stroke as a list of points, each with a pressure, and a bounding box that addPoint
 * widens point by point. It also keeps plain values that the InkItem2 methods read and write under
 * other names: setStartIndex and getStrokeCount use _color, setEndIndex and getCursor use _width,
 * setRange, getStartIndex and getEndIndex use the offset, and setEditable and isClosed use
 * _highlighted. A change to color, width or offset calls the StrokeListener when one is set.
 * setBounds and getBounds report the point box widened by the width and shifted by the offset.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ToggleItem;
import com.evtatec.atk.maw.uifw.util.api.IStroker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.ArrayList;
import java.util.List;

public final class Stroke
  implements InkItem2
{
  private IStroker _stroker;
  private StrokeListener _listener = null;
  /**
   * Box around the raw point coordinates only; width and offset are applied later in setBounds.
   */
  private final RectF _bounds = new RectF();
  private final ArrayList<StrokePoint> _points = new ArrayList();
  private boolean _closed = false;
  private boolean _visible = true;
  private int _offsetX = 0;
  private int _offsetY = 0;
  private long _timestamp = 0L;
  private int _color = -16777216;
  /**
   * Added as a margin on every side of the point box in setBounds.
   */
  private int _width = 5;
  private boolean _highlighted = false;
  
  @Override
  public final Object clone()
  {
    // The copy shares the same StrokePoint objects through addAll, so setPressure on either stroke
    // changes both; listener and stroker are left unset.
    Stroke local = new Stroke();

    local._bounds.set(_bounds);
    local._points.addAll(_points);
    local._closed = _closed;
    local._visible = _visible;
    local._offsetX = _offsetX;
    local._offsetY = _offsetY;
    local._timestamp = _timestamp;
    local._color = _color;
    local._width = _width;
    local._highlighted = _highlighted;

    return local;
  }

  @Override
  public final int compareTo(Item object)
  {
    return ItemView.compareItems(this, (Item)object);
  }

  public Stroke() {}

  /**
   * Takes the points from pointOffset to the end of the model's list and copies each into a new
   * StrokePoint; an offset past the list size throws from subList.
   */
  public Stroke(long timestamp, InkItem2 modelItem, int pointOffset)
  {
    List modelPoints = modelItem.getStrokes();
    setPoints(modelPoints.subList(pointOffset, modelPoints.size()));
    _timestamp = timestamp;
  }

  /**
   * Here count is the last index taken, inclusive: pointOffset 2 and count 4 take points 2, 3 and
   * 4.
   */
  public Stroke(long timestamp, InkItem2 modelItem, int pointOffset, int count)
  {
    setPoints(modelItem.getStrokes().subList(pointOffset, count + 1));
    _timestamp = timestamp;
  }

  /**
   * Each point is mapped through transform, so the bounds are built in the transformed space while
   * pressure is kept as is; color, width and offset keep their defaults.
   */
  public Stroke(long timestamp, Stroke stroke, Matrix transform)
  {
    List<StrokePoint> strokePoints = stroke._points;

    float[] local = new float[2];
    for (StrokePoint point : strokePoints)
    {
      local[0] = point.x; local[1] = point.y;
      transform.mapPoints(local);
      addPoint(local[0], local[1], point.pressure);
    }
    _timestamp = timestamp;
  }

  public final void setListener(StrokeListener l)
  {
    _listener = l;
  }

  /**
   * Rebuilds both the point list and the bounds from the given points.
   */
  public final void setPoints(List<StrokePoint> points)
  {
    clearPoints();
    for (StrokePoint point : points)
      addPoint(point.x, point.y, point.pressure);
  }

  public final void setTimestamp(long timestamp)
  {
    _timestamp = timestamp;
  }

  /**
   * Returns the internal list itself; points added through it do not widen the bounds kept by
   * addPoint.
   */
  @Override
  public final List<StrokePoint> getStrokes()
  {
    return _points;
  }

  /**
   * Builds a new list holding each point's pressure, in point order.
   */
  @Override
  public final List<Float> getPositions()
  {
    List local = new ArrayList();
    for (StrokePoint point : _points)
      ((List)local).add(Float.valueOf(point.pressure));

    return local;
  }

  @Override
  public final void setStartIndex(int index)
  {
    // Only an actual change reaches the listener, so setting the same value twice notifies once.
    if (_color != index) {
      _color = index;
      if (_listener != null)
        _listener.onChanged(this);
    }
  }

  @Override
  public final int getStrokeCount()
  {
    return _color;
  }

  @Override
  public final void setEndIndex(int index)
  {
    if (_width != index) {
      _width = index;
      if (_listener != null)
        _listener.onChanged(this);
    }
  }

  @Override
  public final int getCursor()
  {
    return _width;
  }

  @Override
  public final boolean isComplete()
  {
    return _visible;
  }

  @Override
  public final void setRange(int x, int y)
  {
    // Nothing happens when both x and y are zero.
    if ((x != 0) || (y != 0)) {
      // The listener is called both before and after the shift, so it sees the bounds at the old
      // and at the new offset; for example setRange(3, -2) from (0, 0) leaves the offset at (3,
      // -2).
      if (_listener != null) _listener.onChanged(this);
      _offsetX += x; _offsetY += y;
      if (_listener != null) _listener.onChanged(this);
    }
  }

  @Override
  public final int getStartIndex()
  {
    return _offsetX;
  }

  @Override
  public final int getEndIndex()
  {
    return _offsetY;
  }

  @Override
  public final long getTimestamp()
  {
    return _timestamp;
  }

  /**
   * Writes into the caller's rect rather than reading from it: with points spanning
   * (10,10)-(20,30), width 5 and offset (3,-2), the rect becomes (8,3)-(28,33).
   */
  @Override
  public final void setBounds(RectF bounds)
  {
    bounds.set(_bounds);
    bounds.inset(-_width, -_width);
    bounds.offset(_offsetX, _offsetY);
  }

  public final void clearPoints()
  {
    _bounds.setEmpty();
    _points.clear();
  }

  /**
   * The first point sets a zero-size box at itself; calling union on the emptied (0,0,0,0) box
   * instead would stretch it to include the origin.
   */
  public final void addPoint(float x, float y, float pressure)
  {
    if (_points.isEmpty()) _bounds.set(x, y, x, y); else
      _bounds.union(x, y);
    _points.add(new StrokePoint(x, y, pressure));
  }

  /**
   * Pressure is not part of the bounds, so nothing else needs updating; an index out of range
   * throws.
   */
  public final void setPressure(int index, float pressure)
  {
    _points.get(index).pressure = pressure;
  }

  public final boolean isEmpty()
  {
    return _points.isEmpty();
  }

  @Override
  public final boolean isGroup()
  {
    return false;
  }

  /**
   * CanvasView.addElement sends items whose isRoot is true to its stroke overlay, so strokes land
   * there.
   */
  @Override
  public final boolean isRoot()
  {
    return true;
  }

  @Override
  public final boolean isSelectable()
  {
    return false;
  }

  @Override
  public final boolean isDrawable()
  {
    return false;
  }

  @Override
  public final InkItem2 getInkItem()
  {
    return this;
  }

  @Override
  public final ToggleItem getToggle()
  {
    return null;
  }

  /**
   * Returns a fresh rect on each call, filled by setBounds.
   */
  @Override
  public final RectF getBounds()
  {
    RectF local = new RectF();
    setBounds(local);
    return local;
  }

  @Override
  public final boolean equals(Object o)
  {
    boolean bool = false;
    if (!(o instanceof Stroke))
      return bool;
    Stroke stroke = (Stroke)o;
    // An argument without points never matches, and when this stroke has no points nothing matches
    // either, since the flag stays false.
    if (stroke._points.isEmpty())
      return bool;
    // Strokes are compared by their first and last points only
    if (_points.size() == 1) {
      // With a single point only the two first points are compared, as exact float matches.
      bool = stroke._points.get(0).x == _points.get(0).x;
      if (bool)
        bool = stroke._points.get(0).y == _points.get(0).y;
    } else if (_points.size() >= 2) {
      // With two or more points, the first and the last points of both strokes must match exactly;
      // timestamp, offset, color and width play no part.
      bool = stroke._points.get(0).x == _points.get(0).x;
      if (bool)
        bool = stroke._points.get(0).y == _points.get(0).y;
      if (bool)
        bool = stroke._points.get(stroke._points.size() - 1).x == _points.get(_points.size() - 1).x;
      if (bool)
        bool = stroke._points.get(stroke._points.size() - 1).y == _points.get(_points.size() - 1).y;
    }
    return bool;
  }

  /**
   * The int casts truncate the coordinates: a first point of (2.7, 5.9) hashes to 31*2+5 = 67.
   */
  @Override
  public final int hashCode()
  {
    // Equal strokes share their first point, so it alone gives the hash.
    return _points.isEmpty() ? 0 : 31 * (int)_points.get(0).x + (int)_points.get(0).y;
  }

  @Override
  public final void resetLayout()
  {
  }

  /**
   * Always false and adds nothing to dirty, so a stroke never asks for animation frames.
   */
  @Override
  public final boolean advanceAnimation(List<RectF> dirty)
  {
    return false;
  }

  @Override
  public final void setStroker(IStroker stroker)
  {
    _stroker = stroker;
  }

  @Override
  public final IStroker getStroker()
  {
    return _stroker;
  }

  /**
   * Reads the flag that setEditable writes.
   */
  @Override
  public final boolean isClosed()
  {
    return _highlighted;
  }

  @Override
  public final void setEditable(boolean editable)
  {
    _highlighted = editable;
  }
}
