/*
 * Owning wrapper of a native 2D point: the constructor creates it from two floats, and x and y
 * read them back through styluscoreJNI.
 */
package com.evtatec.atk.styluscore;

/**
 * A native point.
 */
public class Point {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Point(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Point(float x, float y) {
    // The wrapper owns the new native point, so delete or finalization frees it.
    this(styluscoreJNI.new_Point__SWIG_1(x, y), true);
  }

  public float x() {
    return styluscoreJNI.Point_x(swigCPtr, this);
  }

  public float y() {
    return styluscoreJNI.Point_y(swigCPtr, this);
  }
}
