/*
 * Holds the pointer and ownership flag of a native character vector; getCPtr returns 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A native vector of characters.
 */
public class VectorChar {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VectorChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
