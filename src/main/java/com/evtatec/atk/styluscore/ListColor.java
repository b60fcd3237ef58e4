/*
 * Wraps a native list of Color objects as a Java ArrayList. The pointer constructor copies each
 * native element into the Java list once. After that, ArrayList methods work only on that copy,
 * while the native_ methods reach the native list through styluscoreJNI. delete or finalize
 * releases the native list only when this wrapper owns it.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListColor extends ArrayList<Color> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListColor(Iterable<Color> list) {
      this();
      for (Color o : list) {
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
        // Ownership is cleared before the native free, so a later call from finalize after an
        // explicit delete cannot free the list twice.
        swigCMemOwn = false;
        styluscoreJNI.delete_ListColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Color data) {
    styluscoreJNI.ListColor_native_add(swigCPtr, this, Color.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListColor_native_size(swigCPtr, this);
  }

  /**
   * The Color wrapper is created as owner of the pointer the native call returns.
   */
  public Color native_at(int index) {
    return new Color(styluscoreJNI.ListColor_native_at(swigCPtr, this, index), true);
  }

  public ListColor() {
    this(styluscoreJNI.new_ListColor__SWIG_0(), true);
  }

  public ListColor(ListColor other) {
    this(styluscoreJNI.new_ListColor__SWIG_1(ListColor.getCPtr(other), other), true);
  }

}
