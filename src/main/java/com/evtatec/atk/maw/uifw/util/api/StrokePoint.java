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
}
