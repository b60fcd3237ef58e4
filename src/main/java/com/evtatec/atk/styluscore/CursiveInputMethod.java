/*
 * Holds a native pointer and an ownership flag for a cursive input method; getCPtr passes on the
 * pointer, or 0 for null.
 */
package com.evtatec.atk.styluscore;

/**
 * Input method for cursive text.
 */
public class CursiveInputMethod {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CursiveInputMethod(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CursiveInputMethod obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
