/*
 * Wraps a native list of longs as a Java ArrayList<Long>. The pointer constructor boxes each
 * native value into the Java list a single time. Inherited methods then alter only that copy, and
 * native_add, native_size and native_at go to the native list. delete or finalize frees owned
 * native memory.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListLong extends ArrayList<Long> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListLong(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListLong obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListLong(Iterable<Long> list) {
      this();
      // Each element is unboxed to long, so a null entry throws NullPointerException.
      for (long o : list) {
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
        styluscoreJNI.delete_ListLong(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes only to the native list; the Java-side elements stay unchanged.
   */
  public void native_add(long data) {
    styluscoreJNI.ListLong_native_add(swigCPtr, this, data);
  }

  public int native_size() {
    return styluscoreJNI.ListLong_native_size(swigCPtr, this);
  }

  public long native_at(int index) {
    return styluscoreJNI.ListLong_native_at(swigCPtr, this, index);
  }

  public ListLong() {
    this(styluscoreJNI.new_ListLong__SWIG_0(), true);
  }

  public ListLong(ListLong other) {
    this(styluscoreJNI.new_ListLong__SWIG_1(ListLong.getCPtr(other), other), true);
  }

}
