/*
 * Holds a native pointer and an ownership flag for one search result; getCPtr yields 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A result of an ink search.
 */
public class SearchResult {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
