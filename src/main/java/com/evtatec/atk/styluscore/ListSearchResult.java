/*
 * Mirrors a native list of SearchResult in a Java ArrayList. Elements are read from the native
 * side only during construction. After that, native_add and native_size talk to the native list
 * directly, not to the Java elements.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

public class ListSearchResult extends ArrayList<SearchResult> {
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListSearchResult(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    // populate the list with elements from the native counterpart
    int size = native_size();
    // Each native_at call returns a new SearchResult created with ownership true, so each wrapper
    // frees its own native element when deleted.
    for (int i = 0; i < size; ++i) {
      super.add(native_at(i));
    }
  }

  public static long getCPtr(ListSearchResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListSearchResult(Iterable<SearchResult> iterable) {
    this();
    for (SearchResult elem : iterable) {
      // Here add is the inherited ArrayList.add, so the elements of iterable go into the Java list
      // after this() has created a fresh native list.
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
        styluscoreJNI.delete_ListSearchResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(SearchResult element) {
    styluscoreJNI.ListSearchResult_native_add(swigCPtr, this, SearchResult.getCPtr(element), element);
  }

  public int native_size() {
    return styluscoreJNI.ListSearchResult_native_size(swigCPtr, this);
  }

  public SearchResult native_at(int i) {
    return new SearchResult(styluscoreJNI.ListSearchResult_native_at(swigCPtr, this, i), true);
  }

  public ListSearchResult() {
    this(styluscoreJNI.new_ListSearchResult__SWIG_0(), true);
  }

  public ListSearchResult(ListSearchResult arg0) {
    this(styluscoreJNI.new_ListSearchResult__SWIG_1(ListSearchResult.getCPtr(arg0), arg0), true);
  }

}
