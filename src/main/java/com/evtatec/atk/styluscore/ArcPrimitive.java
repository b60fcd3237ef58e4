/*
 * Java handle to a native arc shape, an elliptical arc given by a center, two radii, start and
 * sweep angles and an orientation. Every accessor forwards to styluscoreJNI with the stored native
 * pointer. The handle is also an IInkStorable, which keeps its own pointer to the same object.
 */
package com.evtatec.atk.styluscore;

public class ArcPrimitive extends IInkStorable {
  private long swigCPtr;

  protected ArcPrimitive(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer after it is converted to the base type, while this class
    // keeps the original for its own native calls.
    super(styluscoreJNI.ArcPrimitive_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArcPrimitive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native arc only if this handle owns it. The pointer is then zeroed, so a second call
   * or the finalizer does nothing here before the superclass cleans up its own part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ArcPrimitive(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ArcPrimitive(float x, float y, float minRadius, float maxRadius, float startAngleInRadian, float sweepAngleInRadian, float ellipseOrientationInRadian) {
    this(styluscoreJNI.new_ArcPrimitive__SWIG_0(x, y, minRadius, maxRadius, startAngleInRadian, sweepAngleInRadian, ellipseOrientationInRadian), true);
  }

  public ArcPrimitive(ArcPrimitive rhs) {
    this(styluscoreJNI.new_ArcPrimitive__SWIG_1(ArcPrimitive.getCPtr(rhs), rhs), true);
  }

  /**
   * Each call builds a new Point marked as owning its native result, so that Point frees it on
   * delete.
   */
  public Point center() {
    return new Point(styluscoreJNI.ArcPrimitive_center(swigCPtr, this), true);
  }

  public float maxRadius() {
    return styluscoreJNI.ArcPrimitive_maxRadius(swigCPtr, this);
  }

  public float minRadius() {
    return styluscoreJNI.ArcPrimitive_minRadius(swigCPtr, this);
  }

  public float orientation() {
    return styluscoreJNI.ArcPrimitive_orientation(swigCPtr, this);
  }

  public float startAngle() {
    return styluscoreJNI.ArcPrimitive_startAngle(swigCPtr, this);
  }

  public float sweepAngle() {
    return styluscoreJNI.ArcPrimitive_sweepAngle(swigCPtr, this);
  }

  public boolean firstHasArrowHead() {
    return styluscoreJNI.ArcPrimitive_firstHasArrowHead(swigCPtr, this);
  }

  public boolean lastHasArrowHead() {
    return styluscoreJNI.ArcPrimitive_lastHasArrowHead(swigCPtr, this);
  }

  /**
   * Both path overloads return a new owning Path wrapper; the one without a mapping leaves the
   * choice to the native side.
   */
  public Path path(int mapping) {
    return new Path(styluscoreJNI.ArcPrimitive_path__SWIG_0(swigCPtr, this, mapping), true);
  }

  public Path path() {
    return new Path(styluscoreJNI.ArcPrimitive_path__SWIG_1(swigCPtr, this), true);
  }

}
