/*
 * Holds a native list of Segment together with a Java ArrayList copy of its elements, filled once
 * by the pointer constructor. The no-arg and copy constructors both create a native list and take
 * ownership of it.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListSegment extends ArrayList<Segment> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListSegment(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    // populate the list with elements from the native counterpart
    int size = native_size();
    for (int i = 0; i < size; ++i) {
      super.add(native_at(i));
    }
  }

  public static long getCPtr(ListSegment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListSegment(Iterable<Segment> iterable) {
    this();
    for (Segment elem : iterable) {
      this.add(elem);
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag is cleared before the native delete, so an owned list is freed at most
      // once, and a wrapper built with cMemoryOwn false never frees it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Segment element) {
    styluscoreJNI.ListSegment_native_add(swigCPtr, this, Segment.getCPtr(element), element);
  }

  public int native_size() {
    return styluscoreJNI.ListSegment_native_size(swigCPtr, this);
  }

  public Segment native_at(int i) {
    return new Segment(styluscoreJNI.ListSegment_native_at(swigCPtr, this, i), true);
  }

  public ListSegment() {
    this(styluscoreJNI.new_ListSegment__SWIG_0(), true);
  }

  /**
   * The native side copies arg0's list; the result is owned and read back through the pointer
   * constructor. A null arg0 is passed as pointer 0 via getCPtr.
   */
  public ListSegment(ListSegment arg0) {
    this(styluscoreJNI.new_ListSegment__SWIG_1(ListSegment.getCPtr(arg0), arg0), true);
  }

}
