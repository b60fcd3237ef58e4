/*
 * Maps a native list of InkRange objects onto a Java ArrayList. The pointer constructor snapshots
 * the native contents into the Java list, one owned wrapper per element. ArrayList methods
 * afterwards affect only the snapshot, while the native_ methods reach the native list by pointer.
 * delete releases native memory only when owned.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInkRange extends ArrayList<InkRange> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListInkRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListInkRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListInkRange(Iterable<InkRange> list) {
      this();
      for (InkRange o : list) {
          add(o);
      }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing, because the first call leaves the pointer at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListInkRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(InkRange data) {
    styluscoreJNI.ListInkRange_native_add(swigCPtr, this, InkRange.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListInkRange_native_size(swigCPtr, this);
  }

  public InkRange native_at(int index) {
    return new InkRange(styluscoreJNI.ListInkRange_native_at(swigCPtr, this, index), true);
  }

  public ListInkRange() {
    this(styluscoreJNI.new_ListInkRange__SWIG_0(), true);
  }

  /**
   * The copy is built natively from other's pointer and is owned by the new wrapper; a null other
   * is passed as pointer 0.
   */
  public ListInkRange(ListInkRange other) {
    this(styluscoreJNI.new_ListInkRange__SWIG_1(ListInkRange.getCPtr(other), other), true);
  }

}
