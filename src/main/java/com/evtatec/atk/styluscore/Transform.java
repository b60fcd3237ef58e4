/*
 * Owning wrapper of a native scale-and-translate transform built from four floats; delete frees it
 * once.
 */
package com.evtatec.atk.styluscore;

/**
 * A native scale and translation.
 */
public class Transform {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Transform(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Transform obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Transform(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Transform(float scaleX, float scaleY, float translateX, float translateY) {
    // The argument order is scale x, scale y, translate x, translate y; all four are floats, so
    // swapping two compiles and silently changes the transform.
    this(styluscoreJNI.new_Transform__SWIG_1(scaleX, scaleY, translateX, translateY), true);
  }
}
