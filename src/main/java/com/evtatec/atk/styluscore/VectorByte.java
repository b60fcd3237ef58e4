/*
 * Holds the pointer and ownership flag of a native byte vector; getCPtr returns 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A native vector of bytes.
 */
public class VectorByte {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VectorByte(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorByte obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
