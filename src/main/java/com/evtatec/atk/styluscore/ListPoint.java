/*
 * Maps a native list of Point objects onto a Java ArrayList. The pointer constructor copies each
 * native element in once as an owned wrapper. Afterwards, inherited list methods touch only the
 * Java copy, while the native_ methods read and append on the native list. delete, also run by
 * finalize, frees owned native memory.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListPoint extends ArrayList<Point> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListPoint(Iterable<Point> list) {
      this();
      for (Point o : list) {
          add(o);
      }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the list was already deleted, so nothing is freed again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Point data) {
    styluscoreJNI.ListPoint_native_add(swigCPtr, this, Point.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListPoint_native_size(swigCPtr, this);
  }

  public Point native_at(int index) {
    return new Point(styluscoreJNI.ListPoint_native_at(swigCPtr, this, index), true);
  }

  public ListPoint() {
    this(styluscoreJNI.new_ListPoint__SWIG_0(), true);
  }

  /**
   * The native copy is made from other's pointer and owned here; a null other is passed as 0.
   */
  public ListPoint(ListPoint other) {
    this(styluscoreJNI.new_ListPoint__SWIG_1(ListPoint.getCPtr(other), other), true);
  }

}
