/*
 * Owning wrapper of a native time stamp in milliseconds, built either empty or from a long, and
 * compared in native code.
 */
package com.evtatec.atk.styluscore;

/**
 * A native time stamp in milliseconds; two stamps are equal when their values are.
 */
public class VoTimeStamp {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VoTimeStamp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VoTimeStamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_VoTimeStamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The no-argument form leaves the starting value to native code.
   */
  public VoTimeStamp() {
    this(styluscoreJNI.new_VoTimeStamp__SWIG_1(), true);
  }

  public VoTimeStamp(long milliseconds) {
    this(styluscoreJNI.new_VoTimeStamp__SWIG_2(milliseconds), true);
  }

  public long milliseconds() {
    return styluscoreJNI.VoTimeStamp_milliseconds(swigCPtr, this);
  }

  @Override
  public boolean equals(Object obj) {
    // A null or non-VoTimeStamp argument gives false without a native call; otherwise the native
    // comparison decides.
    return obj instanceof VoTimeStamp && styluscoreJNI.VoTimeStamp_nativeEquals(swigCPtr, this, getCPtr((VoTimeStamp) obj), (VoTimeStamp) obj);
  }
}
