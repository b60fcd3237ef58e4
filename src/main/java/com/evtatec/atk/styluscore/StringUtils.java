/*
 * Keeps the pointer and ownership flag of a native string utility; getCPtr maps null to 0.
 */
package com.evtatec.atk.styluscore;

/**
 * Native string helpers.
 */
public class StringUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StringUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
