/*
 * Native string handle: a pointer, an ownership flag, and 0 from getCPtr for null.
 */
package com.evtatec.atk.styluscore;

/**
 * A native string.
 */
public class VoString {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VoString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VoString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
