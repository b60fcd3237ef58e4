/*
 * Holds Brush wrappers in a Java ArrayList next to a native list held by handle, and the two are
 * kept in step only by explicit calls. Reading goes through the handle constructor, which copies
 * every native element into the Java list, while native_add is the only way shown here to grow the
 * native list.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListBrush extends ArrayList<Brush> {
  /**
   * transient, so the handle is not serialized and a deserialized list carries 0.
   */
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListBrush(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Reads native_size() once, then wraps each native_at result with ownership and appends it; a
    // native size of 0 leaves the list empty.
    int native_n = this.native_size();
    for (int i = 0; i < native_n; ++i) {
      this.add(this.native_at(i));
    }
  }

  public static long getCPtr(ListBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListBrush(Iterable<Brush> list) {
    // The native list made by this() stays empty: the loop uses ArrayList.add, not native_add.
    this();
    for (Brush it : list) {
      add(it);
    }
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second call does nothing, because the handle is already 0.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Brush x) {
    styluscoreJNI.ListBrush_native_add(swigCPtr, this, Brush.getCPtr(x), x);
  }

  public int native_size() {
    return styluscoreJNI.ListBrush_native_size(swigCPtr, this);
  }

  public Brush native_at(int n) {
    return new Brush(styluscoreJNI.ListBrush_native_at(swigCPtr, this, n), true);
  }

  public ListBrush() {
    this(styluscoreJNI.new_ListBrush__SWIG_0(), true);
  }

  public ListBrush(ListBrush other) {
    this(styluscoreJNI.new_ListBrush__SWIG_1(ListBrush.getCPtr(other), other), true);
  }

}
