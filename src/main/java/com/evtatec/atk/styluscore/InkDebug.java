/*
 * Debug logger layered on Log. It keeps its own pointer, and delete frees this object's native
 * part, when owned, before delegating to Log.delete.
 */
package com.evtatec.atk.styluscore;

/**
 * Native ink debugging, enabled through Log.enable.
 */
public class InkDebug extends Log {
  private long swigCPtr;

  protected InkDebug(long cPtr, boolean cMemoryOwn) {
    super(styluscoreJNI.InkDebug_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkDebug obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_InkDebug(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Log.delete then frees and clears the pointer the base class holds.
    super.delete();
  }
}
