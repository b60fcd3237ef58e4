/*
 * Presents a native list of IntegerRange objects as a Java ArrayList. Constructing from a pointer
 * creates one owned wrapper per native element in the Java list. Inherited list methods work on
 * that copy alone, and the native_ methods read or append on the native side. delete frees owned
 * native memory once.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListIntegerRange extends ArrayList<IntegerRange> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The loop runs only here, so native changes made after construction are not reflected in the
   * Java elements.
   */
  public ListIntegerRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListIntegerRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListIntegerRange(Iterable<IntegerRange> list) {
      this();
      for (IntegerRange o : list) {
          add(o);
      }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so concurrent callers cannot both pass the checks and free the list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListIntegerRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(IntegerRange data) {
    styluscoreJNI.ListIntegerRange_native_add(swigCPtr, this, IntegerRange.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListIntegerRange_native_size(swigCPtr, this);
  }

  public IntegerRange native_at(int index) {
    return new IntegerRange(styluscoreJNI.ListIntegerRange_native_at(swigCPtr, this, index), true);
  }

  public ListIntegerRange() {
    this(styluscoreJNI.new_ListIntegerRange__SWIG_0(), true);
  }

  public ListIntegerRange(ListIntegerRange other) {
    this(styluscoreJNI.new_ListIntegerRange__SWIG_1(ListIntegerRange.getCPtr(other), other), true);
  }

}
