/*
 * Holds a native pointer and an ownership flag for a field location; getCPtr passes on the
 * pointer, or 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A location in a field.
 */
public class InkLocation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InkLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
