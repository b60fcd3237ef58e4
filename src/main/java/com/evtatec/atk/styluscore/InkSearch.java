/*
 * Pointer and ownership flag of a native ink search; a null search maps to 0 in getCPtr.
 */
package com.evtatec.atk.styluscore;

/**
 * A native ink search.
 */
public class InkSearch {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InkSearch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkSearch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
