/*
 * Holds the native pointer of an ink search listener with its ownership flag; getCPtr gives 0 for
 * null.
 */
package com.evtatec.atk.styluscore;

/**
 * Listener of a native ink search.
 */
public class InkSearchListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InkSearchListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkSearchListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
