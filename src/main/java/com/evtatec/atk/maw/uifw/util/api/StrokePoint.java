package com.evtatec.atk.maw.uifw.util.api;

import android.util.FloatMath;

public final class StrokePoint
{
  public float directionX;
  public float directionY;
  public float distance;

  public float x;

  public float y;

  public float rightY;

  public float leftY;

  public float rightX;

  public float pressure;

  public float leftX;

  public StrokePoint(float x, float y, float pressure)
  {
    this.x = x;
    this.y = y;
    this.pressure = pressure;
  }

  // stores in point its distance to previous and the unit direction from previous
  public static final void computeDirection(StrokePoint point, StrokePoint previous)
  {
    float dx = point.x - previous.x;
    float dy = point.y - previous.y;
    float squaredDistance = dx * dx + dy * dy;
    // A point at the same spot as previous keeps its old distance and direction, which are zero on
    // a new point. For example, (0,0) to (3,4) gives distance 5 and direction (0.6, 0.8).
    if (squaredDistance == 0.0F)
      return;
    point.distance = FloatMath.sqrt(squaredDistance);
    point.directionX = (dx / point.distance);
    point.directionY = (dy / point.distance);
  }

  /**
   * Sets the side points of lastPoint, perpendicular to the direction towards point.
   */
  public static void computeControlsOfPoint(final StrokePoint lastPoint, final StrokePoint point, final float width)
  {
    setSidePoints(lastPoint, width, point.directionX, point.directionY);
  }

  /**
   * Sets the side points of the stroke's last point, perpendicular to the direction it came in.
   */
  public static void computeControlsOfLastPoint(final StrokePoint lastPoint, final float width)
  {
    setSidePoints(lastPoint, width, lastPoint.directionX, lastPoint.directionY);
  }

  /**
   * The side points lie at width * pressure from the point, on the right and the left of its
   * direction on the screen: direction (1,0), width 2.5 and pressure 1 put them at y+2.5 and
   * y-2.5. The segment builders read them as coordinates.
   */
  private static void setSidePoints(final StrokePoint p, final float width, final float directionX, final float directionY)
  {
    final float offset = width * p.pressure;
    final float dx = -offset * directionY;
    final float dy = offset * directionX;
    p.rightX = p.x + dx;
    p.rightY = p.y + dy;
    p.leftX = p.x - dx;
    p.leftY = p.y - dy;
  }
}
