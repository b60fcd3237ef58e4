/*
 * Base wrapper for native logging, with an owning delete run from the finalizer; InkDebug builds
 * on it.
 */
package com.evtatec.atk.styluscore;

/**
 * Native logging.
 */
public class Log {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Log(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Log obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Log(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Static, so logging can be switched on before any Log or InkDebug object exists.
   */
  public static void enable(int flags) {
    styluscoreJNI.Log_enable__SWIG_0(flags);
  }
}
