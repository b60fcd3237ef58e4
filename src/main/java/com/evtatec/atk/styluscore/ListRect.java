/*
 * A Java list view of a native list of Rect. The pointer constructor copies each native element
 * into this ArrayList once, and the other constructors first create a native list and then reach
 * that same path through this(...).
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListRect extends ArrayList<Rect> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListRect(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    // populate the list with elements from the native counterpart
    int size = native_size();
    for (int i = 0; i < size; ++i) {
      super.add(native_at(i));
    }
  }

  /**
   * Returns 0 for null, so a missing list reaches native code as a null pointer instead of
   * throwing.
   */
  public static long getCPtr(ListRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListRect(Iterable<Rect> iterable) {
    this();
    for (Rect elem : iterable) {
      this.add(elem);
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list only when this object owns it. Zeroing the pointer makes any later call
   * do nothing, including the one from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Rect element) {
    styluscoreJNI.ListRect_native_add(swigCPtr, this, Rect.getCPtr(element), element);
  }

  public int native_size() {
    return styluscoreJNI.ListRect_native_size(swigCPtr, this);
  }

  public Rect native_at(int i) {
    return new Rect(styluscoreJNI.ListRect_native_at(swigCPtr, this, i), true);
  }

  public ListRect() {
    this(styluscoreJNI.new_ListRect__SWIG_0(), true);
  }

  public ListRect(ListRect arg0) {
    this(styluscoreJNI.new_ListRect__SWIG_1(ListRect.getCPtr(arg0), arg0), true);
  }

}
