/*
 * Owning wrapper of a native character built from a String; delete frees it once, and the
 * finalizer calls delete.
 */
package com.evtatec.atk.styluscore;

/**
 * A native character.
 */
public class Char {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Char(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Char obj) {
    // A null Char maps to pointer 0, the value that native calls such as CalcInputMethod.solve
    // receive for its separator.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Char(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Char(String value) {
    this(styluscoreJNI.new_Char__SWIG_1(value), true);
  }
}
