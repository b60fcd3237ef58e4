/*
 * Mirrors a native list of Char objects in a Java ArrayList. Constructing from a handle copies
 * every native element into the Java list; native_add, native_size and native_at act on the native
 * list, while inherited ArrayList methods act only on the Java one.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListChar extends ArrayList<Char> {
  /**
   * transient, so the handle is left out of serialization and is 0 after deserialization.
   */
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // swigCPtr is assigned first because native_size() and native_at() pass it; each element is
    // wrapped with ownership before being appended.
    int native_n = this.native_size();
    for (int i = 0; i < native_n; ++i) {
      this.add(this.native_at(i));
    }
  }

  public static long getCPtr(ListChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListChar(Iterable<Char> list) {
    // this() supplies an empty native list; ArrayList.add fills only the Java side.
    this();
    for (Char it : list) {
      add(it);
    }
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before delete_ListChar and zeroing the handle after it stops a later
    // finalize() from freeing the list again.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListChar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Char x) {
    styluscoreJNI.ListChar_native_add(swigCPtr, this, Char.getCPtr(x), x);
  }

  public int native_size() {
    return styluscoreJNI.ListChar_native_size(swigCPtr, this);
  }

  public Char native_at(int n) {
    return new Char(styluscoreJNI.ListChar_native_at(swigCPtr, this, n), true);
  }

  public ListChar() {
    this(styluscoreJNI.new_ListChar__SWIG_0(), true);
  }

  public ListChar(ListChar other) {
    this(styluscoreJNI.new_ListChar__SWIG_1(ListChar.getCPtr(other), other), true);
  }

}
