/*
 * Wraps a native list of InkTag objects as a Java ArrayList. A pointer constructor copies the
 * native elements in once as owned wrappers. From then on, inherited methods touch only the Java
 * copy, and native_add, native_size and native_at use the native list. delete, called directly or
 * by finalize, frees it when owned.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListInkTag extends ArrayList<InkTag> {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; a wrapper made with cMemoryOwn false only drops its
   * pointer.
   */
  protected boolean swigCMemOwn;

  public ListInkTag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListInkTag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListInkTag(Iterable<InkTag> list) {
      this();
      for (InkTag o : list) {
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
        styluscoreJNI.delete_ListInkTag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(InkTag data) {
    styluscoreJNI.ListInkTag_native_add(swigCPtr, this, InkTag.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListInkTag_native_size(swigCPtr, this);
  }

  /**
   * The new InkTag takes ownership of the pointer returned by the native call.
   */
  public InkTag native_at(int index) {
    return new InkTag(styluscoreJNI.ListInkTag_native_at(swigCPtr, this, index), true);
  }

  public ListInkTag() {
    this(styluscoreJNI.new_ListInkTag__SWIG_0(), true);
  }

  public ListInkTag(ListInkTag other) {
    this(styluscoreJNI.new_ListInkTag__SWIG_1(ListInkTag.getCPtr(other), other), true);
  }

}
