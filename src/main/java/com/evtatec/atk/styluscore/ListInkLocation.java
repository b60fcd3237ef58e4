/*
 * Holds a native list of InkLocation objects behind a Java ArrayList. At construction from a
 * pointer, each native element becomes an owned wrapper in the Java list. Inherited list
 * operations then see only that copy, and the native_ methods talk to the native list via
 * styluscoreJNI. delete frees owned native memory and clears the pointer.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInkLocation extends ArrayList<InkLocation> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListInkLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  /**
   * Returns 0 for a null list or for one whose delete has already run.
   */
  public static long getCPtr(ListInkLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListInkLocation(Iterable<InkLocation> list) {
      this();
      for (InkLocation o : list) {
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
        styluscoreJNI.delete_ListInkLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes both the element's native pointer, taken via getCPtr, and the Java element itself.
   */
  public void native_add(InkLocation data) {
    styluscoreJNI.ListInkLocation_native_add(swigCPtr, this, InkLocation.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListInkLocation_native_size(swigCPtr, this);
  }

  public InkLocation native_at(int index) {
    return new InkLocation(styluscoreJNI.ListInkLocation_native_at(swigCPtr, this, index), true);
  }

  public ListInkLocation() {
    this(styluscoreJNI.new_ListInkLocation__SWIG_0(), true);
  }

  public ListInkLocation(ListInkLocation other) {
    this(styluscoreJNI.new_ListInkLocation__SWIG_1(ListInkLocation.getCPtr(other), other), true);
  }

}
