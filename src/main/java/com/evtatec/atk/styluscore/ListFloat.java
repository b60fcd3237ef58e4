/*
 * Wraps a native list of floats as a Java ArrayList<Float>. The pointer constructor boxes each
 * native value into the Java list once. Later ArrayList calls touch only that copy, while
 * native_add, native_size and native_at go straight to the native list. Native memory is released
 * by delete or finalize only while owned.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListFloat extends ArrayList<Float> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListFloat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListFloat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListFloat(Iterable<Float> list) {
      this();
      // Each element is unboxed into a float, so a null entry in the iterable throws
      // NullPointerException.
      for (float o : list) {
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
        styluscoreJNI.delete_ListFloat(swigCPtr);
      }
      // Zeroing the pointer makes getCPtr return 0 and makes any later delete call skip all work.
      swigCPtr = 0;
    }
  }

  public void native_add(float data) {
    styluscoreJNI.ListFloat_native_add(swigCPtr, this, data);
  }

  public int native_size() {
    return styluscoreJNI.ListFloat_native_size(swigCPtr, this);
  }

  public float native_at(int index) {
    return styluscoreJNI.ListFloat_native_at(swigCPtr, this, index);
  }

  public ListFloat() {
    this(styluscoreJNI.new_ListFloat__SWIG_0(), true);
  }

  public ListFloat(ListFloat other) {
    this(styluscoreJNI.new_ListFloat__SWIG_1(ListFloat.getCPtr(other), other), true);
  }

}
