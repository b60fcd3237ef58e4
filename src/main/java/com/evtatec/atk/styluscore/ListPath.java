/*
 * Holds a native list of Path objects behind a Java ArrayList. The pointer constructor fills the
 * Java list with one owned Path wrapper per native element. Later ArrayList operations see only
 * that snapshot, while the native_ methods work on the native list through styluscoreJNI. delete
 * releases the list when owned.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListPath extends ArrayList<Path> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  /**
   * Yields 0 for null or for a list whose delete has already run.
   */
  public static long getCPtr(ListPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListPath(Iterable<Path> list) {
      this();
      for (Path o : list) {
          add(o);
      }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Appends on the native side only; this Java list is not changed.
   */
  public void native_add(Path data) {
    styluscoreJNI.ListPath_native_add(swigCPtr, this, Path.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListPath_native_size(swigCPtr, this);
  }

  public Path native_at(int index) {
    return new Path(styluscoreJNI.ListPath_native_at(swigCPtr, this, index), true);
  }

  public ListPath() {
    this(styluscoreJNI.new_ListPath__SWIG_0(), true);
  }

  public ListPath(ListPath other) {
    this(styluscoreJNI.new_ListPath__SWIG_1(ListPath.getCPtr(other), other), true);
  }

}
