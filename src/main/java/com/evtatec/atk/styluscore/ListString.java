/*
 * Wraps a native list of strings. Its elements are decoded into this ArrayList at construction,
 * and native_add writes new strings to the native list as bytes.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListString extends ArrayList<String> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListString(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    // populate the list with elements from the native counterpart
    int size = native_size();
    for (int i = 0; i < size; ++i) {
      super.add(native_at(i));
    }
  }

  public static long getCPtr(ListString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListString(Iterable<String> iterable) {
    this();
    for (String elem : iterable) {
      this.add(elem);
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
        styluscoreJNI.delete_ListString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(String element) {
    // getBytes uses the platform default charset, and a null element throws NullPointerException
    // before native code is reached.
    styluscoreJNI.ListString_native_add(swigCPtr, this, element.getBytes());
  }

  public int native_size() {
    return styluscoreJNI.ListString_native_size(swigCPtr, this);
  }

  public String native_at(int i) {
    // The native bytes are decoded with the platform default charset, so text written by
    // native_add reads back the same only when that charset can encode it.
    return new String(styluscoreJNI.ListString_native_at(swigCPtr, this, i));
  }

  public ListString() {
    this(styluscoreJNI.new_ListString__SWIG_0(), true);
  }

  public ListString(ListString arg0) {
    this(styluscoreJNI.new_ListString__SWIG_1(ListString.getCPtr(arg0), arg0), true);
  }

}
