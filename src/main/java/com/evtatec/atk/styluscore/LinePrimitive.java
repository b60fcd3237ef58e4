/*
 * Wraps a native line primitive through the IInkStorable base: this class keeps its own handle
 * while the base receives the upcast handle, and both use the inherited ownership flag. Endpoints
 * and paths come back in owned Point and Path wrappers.
 */
package com.evtatec.atk.styluscore;

public class LinePrimitive extends IInkStorable {
  private long swigCPtr;

  protected LinePrimitive(long cPtr, boolean cMemoryOwn) {
    // The base wrapper needs a handle converted to its own type, so the upcast result goes to
    // super while swigCPtr keeps the derived handle.
    super(styluscoreJNI.LinePrimitive_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LinePrimitive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_LinePrimitive(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after swigCMemOwn was set to false above, so the object is freed here through
    // delete_LinePrimitive before the base wrapper handles its own handle.
    super.delete();
  }

  public LinePrimitive(float x1, float y1, boolean h1, float x2, float y2, boolean h2) {
    this(styluscoreJNI.new_LinePrimitive__SWIG_0(x1, y1, h1, x2, y2, h2), true);
  }

  public LinePrimitive(LinePrimitive l) {
    this(styluscoreJNI.new_LinePrimitive__SWIG_1(LinePrimitive.getCPtr(l), l), true);
  }

  public Point p1() {
    return new Point(styluscoreJNI.LinePrimitive_p1(swigCPtr, this), true);
  }

  public Point p2() {
    return new Point(styluscoreJNI.LinePrimitive_p2(swigCPtr, this), true);
  }

  public boolean firstHasArrowHead() {
    return styluscoreJNI.LinePrimitive_firstHasArrowHead(swigCPtr, this);
  }

  public boolean lastHasArrowHead() {
    return styluscoreJNI.LinePrimitive_lastHasArrowHead(swigCPtr, this);
  }

  public Path path(int i) {
    return new Path(styluscoreJNI.LinePrimitive_path__SWIG_0(swigCPtr, this, i), true);
  }

  public Path path() {
    return new Path(styluscoreJNI.LinePrimitive_path__SWIG_1(swigCPtr, this), true);
  }

}
