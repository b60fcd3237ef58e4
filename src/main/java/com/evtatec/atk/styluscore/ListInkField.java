/*
 * Presents a native list of InkField objects as a Java ArrayList. Construction from a pointer
 * fills the Java list with one owned wrapper per native element. The inherited list methods then
 * act on that snapshot alone, and the native_ methods read or extend the native list through
 * styluscoreJNI. delete frees native memory once, and only if owned.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInkField extends ArrayList<InkField> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The size is read once before the loop, so a native size of 3 yields three native_at calls and
   * a Java list of 3 wrappers.
   */
  public ListInkField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListInkField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListInkField(Iterable<InkField> list) {
      this();
      for (InkField o : list) {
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
        styluscoreJNI.delete_ListInkField(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(InkField data) {
    styluscoreJNI.ListInkField_native_add(swigCPtr, this, InkField.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListInkField_native_size(swigCPtr, this);
  }

  public InkField native_at(int index) {
    return new InkField(styluscoreJNI.ListInkField_native_at(swigCPtr, this, index), true);
  }

  public ListInkField() {
    this(styluscoreJNI.new_ListInkField__SWIG_0(), true);
  }

  public ListInkField(ListInkField other) {
    this(styluscoreJNI.new_ListInkField__SWIG_1(ListInkField.getCPtr(other), other), true);
  }

}
