package com.evtatec.atk.maw.uifw.util.api;

import android.util.FloatMath;

public final class StrokePoint
{
  public float directionX;
  public float directionY;
  public float distance;

  public float x;

  public float y;

  public float angle;

  public float length;

  public float speed;

  public float pressure;

  public float width;

  public StrokePoint(float x, float y, float pressure)
  {
    this.x = x;
    this.y = y;
    this.pressure = pressure;
  }

  // stores in point its distance to previous and the unit direction from previous
  public static final void computeDirection(StrokePoint point, StrokePoint previous)
  {
    float f1 = point.x - previous.x;
    float f2 = point.y - previous.y;
    float f3 = f1 * f1 + f2 * f2;
    // A point at the same spot as previous keeps its old distance and direction, which are zero on
    // a new point. For example, (0,0) to (3,4) gives distance 5 and direction (0.6, 0.8).
    if (f3 == 0.0F)
      return;
    point.distance = FloatMath.sqrt(f3);
    point.directionX = (f1 / point.distance);
    point.directionY = (f2 / point.distance);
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
   * speed/angle hold one side point and width/length the other, at width * pressure from the
   * point.
   */
  private static void setSidePoints(final StrokePoint p, final float width, final float directionX, final float directionY)
  {
    final float offset = width * p.pressure;
    final float dx = -offset * directionY;
    final float dy = offset * directionX;
    p.speed = p.x + dx;
    p.angle = p.y + dy;
    p.width = p.x - dx;
    p.length = p.y - dy;
  }
}
