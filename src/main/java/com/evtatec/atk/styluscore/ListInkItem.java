/*
 * Exposes a native list of InkItem objects as a Java ArrayList. The pointer constructor copies
 * every native element into the Java list, and afterwards inherited methods change only that copy.
 * native_add, native_size and native_at operate on the native list by pointer. delete, also
 * reached from finalize, frees the native list when this wrapper owns it.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInkItem extends ArrayList<InkItem> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListInkItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListInkItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * this() first allocates an empty native list owned by this object; the loop then adds each
   * element through ArrayList.add.
   */
  public ListInkItem(Iterable<InkItem> list) {
      this();
      for (InkItem o : list) {
          add(o);
      }
  }

  /**
   * Runs delete when the collector reclaims this object, freeing the native list only if it is
   * still owned.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListInkItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(InkItem data) {
    styluscoreJNI.ListInkItem_native_add(swigCPtr, this, InkItem.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListInkItem_native_size(swigCPtr, this);
  }

  public InkItem native_at(int index) {
    return new InkItem(styluscoreJNI.ListInkItem_native_at(swigCPtr, this, index), true);
  }

  public ListInkItem() {
    this(styluscoreJNI.new_ListInkItem__SWIG_0(), true);
  }

  public ListInkItem(ListInkItem other) {
    this(styluscoreJNI.new_ListInkItem__SWIG_1(ListInkItem.getCPtr(other), other), true);
  }

}
