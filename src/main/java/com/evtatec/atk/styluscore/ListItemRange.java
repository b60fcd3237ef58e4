/*
 * Exposes a native list of ItemRange objects through a Java ArrayList. On construction from a
 * pointer, each native element is copied into the Java list as an owned wrapper. ArrayList methods
 * then act only on that copy, while the native_ methods reach the native list. delete frees it
 * when owned and zeroes the pointer.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListItemRange extends ArrayList<ItemRange> {
  /**
   * Native address of the list, transient so Java serialization leaves it out; 0 once deleted.
   */
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListItemRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Mirror the native elements into this Java list
    for (int i = 0, n = native_size(); i < n; ++i) {
        add(native_at(i));
    }
  }

  public static long getCPtr(ListItemRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListItemRange(Iterable<ItemRange> list) {
      this();
      for (ItemRange o : list) {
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
        styluscoreJNI.delete_ListItemRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(ItemRange data) {
    styluscoreJNI.ListItemRange_native_add(swigCPtr, this, ItemRange.getCPtr(data), data);
  }

  public int native_size() {
    return styluscoreJNI.ListItemRange_native_size(swigCPtr, this);
  }

  public ItemRange native_at(int index) {
    return new ItemRange(styluscoreJNI.ListItemRange_native_at(swigCPtr, this, index), true);
  }

  /**
   * Allocates an empty native list and takes ownership of it.
   */
  public ListItemRange() {
    this(styluscoreJNI.new_ListItemRange__SWIG_0(), true);
  }

  public ListItemRange(ListItemRange other) {
    this(styluscoreJNI.new_ListItemRange__SWIG_1(ListItemRange.getCPtr(other), other), true);
  }

}
