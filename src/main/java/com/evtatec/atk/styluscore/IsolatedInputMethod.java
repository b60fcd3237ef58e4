/*
 * Pointer and ownership flag for a native isolated-character input method; getCPtr turns a null
 * method into 0.
 */
package com.evtatec.atk.styluscore;

/**
 * Input method for isolated characters.
 */
public class IsolatedInputMethod {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IsolatedInputMethod(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IsolatedInputMethod obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
