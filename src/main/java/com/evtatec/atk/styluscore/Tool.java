/*
 * Native tool handle with its pointer, its ownership flag, and 0 for a null tool.
 */
package com.evtatec.atk.styluscore;

/**
 * A native tool.
 */
public class Tool {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Tool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Tool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
