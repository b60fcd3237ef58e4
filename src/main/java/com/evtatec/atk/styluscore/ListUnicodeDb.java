/*
 * Wraps a native list whose elements are opaque SWIGTYPE_p_bidi__UnicodeDatabase handles. The
 * pointer constructor copies one handle per native element into this ArrayList. The remaining
 * constructors create a native list and own it until delete.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListUnicodeDb extends ArrayList<SWIGTYPE_p_bidi__UnicodeDatabase> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListUnicodeDb(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    // populate the list with elements from the native counterpart
    int size = native_size();
    for (int i = 0; i < size; ++i) {
      // Each native_at call produces a new handle created with ownership true.
      super.add(native_at(i));
    }
  }

  public static long getCPtr(ListUnicodeDb obj) {
    // A null list yields pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListUnicodeDb(Iterable<SWIGTYPE_p_bidi__UnicodeDatabase> iterable) {
    this();
    for (SWIGTYPE_p_bidi__UnicodeDatabase elem : iterable) {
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
        styluscoreJNI.delete_ListUnicodeDb(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(SWIGTYPE_p_bidi__UnicodeDatabase element) {
    // Only the raw pointer from the element's getCPtr is passed; the element object itself does
    // not go along, unlike in the Rect, SearchResult and Segment lists.
    styluscoreJNI.ListUnicodeDb_native_add(swigCPtr, this, SWIGTYPE_p_bidi__UnicodeDatabase.getCPtr(element));
  }

  public int native_size() {
    return styluscoreJNI.ListUnicodeDb_native_size(swigCPtr, this);
  }

  public SWIGTYPE_p_bidi__UnicodeDatabase native_at(int i) {
    return new SWIGTYPE_p_bidi__UnicodeDatabase(styluscoreJNI.ListUnicodeDb_native_at(swigCPtr, this, i), true);
  }

  public ListUnicodeDb() {
    this(styluscoreJNI.new_ListUnicodeDb__SWIG_0(), true);
  }

  public ListUnicodeDb(ListUnicodeDb arg0) {
    this(styluscoreJNI.new_ListUnicodeDb__SWIG_1(ListUnicodeDb.getCPtr(arg0), arg0), true);
  }

}
