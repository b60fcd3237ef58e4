/*
 * Native stroke handle: pointer, ownership flag, and getCPtr giving 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A native stroke.
 */
public class Stroke {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Stroke(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Stroke obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
