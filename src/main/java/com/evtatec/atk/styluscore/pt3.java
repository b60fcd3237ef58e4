/*
 * Pointer and ownership flag of a native three-coordinate point; a null point maps to 0.
 */
package com.evtatec.atk.styluscore;

/**
 * A native three-coordinate point.
 */
public class pt3 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected pt3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(pt3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
