/*
 * Wraps a native point primitive held by pointer; constructors create and own it, accessors return
 * new owning Point and Path wrappers, and delete frees it once.
 */
package com.evtatec.atk.styluscore;

public class PointPrimitive extends IInkStorable {
  private long swigCPtr;

  protected PointPrimitive(long cPtr, boolean cMemoryOwn)
  {
    // The base wrapper gets the upcast pointer for the same native object, while swigCPtr keeps
    // the derived pointer used by this class's calls.
    super(styluscoreJNI.PointPrimitive_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointPrimitive obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing swigCMemOwn and zeroing the pointer make a later call, such as finalize after an
    // explicit delete, skip the native free; super.delete still runs each time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_PointPrimitive(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PointPrimitive(float x, float y) {
    this(styluscoreJNI.new_PointPrimitive__SWIG_0(x, y), true);
  }

  public PointPrimitive(PointPrimitive other) {
    this(styluscoreJNI.new_PointPrimitive__SWIG_1(PointPrimitive.getCPtr(other), other), true);
  }

  public Point point() {
    return new Point(styluscoreJNI.PointPrimitive_point(swigCPtr, this), true);
  }

  public Path path(int primitiveIndex) {
    return new Path(styluscoreJNI.PointPrimitive_path__SWIG_0(swigCPtr, this, primitiveIndex), true);
  }

  public Path path() {
    return new Path(styluscoreJNI.PointPrimitive_path__SWIG_1(swigCPtr, this), true);
  }

}
