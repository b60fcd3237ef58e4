/*
 * Wraps a native list of ints as a Java ArrayList<Integer>. The pointer constructor boxes every
 * native value into the Java list once. Later ArrayList calls change only that copy, while the
 * native_ methods access the native list directly. Owned native memory is released by delete or
 * finalize.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInt extends ArrayList<Integer> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListInt(Iterable<Integer> list) {
      this();
      // Unboxing into int means a null entry in the iterable throws NullPointerException.
      for (int o : list) {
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
        styluscoreJNI.delete_ListInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(int data) {
    styluscoreJNI.ListInt_native_add(swigCPtr, this, data);
  }

  public int native_size() {
    return styluscoreJNI.ListInt_native_size(swigCPtr, this);
  }

  /**
   * The returned int is autoboxed when the constructor adds it to the list.
   */
  public int native_at(int index) {
    return styluscoreJNI.ListInt_native_at(swigCPtr, this, index);
  }

  public ListInt() {
    this(styluscoreJNI.new_ListInt__SWIG_0(), true);
  }

  public ListInt(ListInt other) {
    this(styluscoreJNI.new_ListInt__SWIG_1(ListInt.getCPtr(other), other), true);
  }

}
