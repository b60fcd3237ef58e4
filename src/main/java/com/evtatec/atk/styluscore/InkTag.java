/*
 * Owning wrapper of a native tag built from a type int and an InkRange; delete frees it once.
 */
package com.evtatec.atk.styluscore;

/**
 * A tag that marks an ink range of a field.
 */
public class InkTag {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InkTag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkTag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_InkTag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public InkTag(int type, InkRange range) {
    // The range is passed both as a pointer and as an object, so it stays reachable, and is not
    // finalized, while the native call runs.
    this(styluscoreJNI.new_InkTag__SWIG_1(type, InkRange.getCPtr(range), range), true);
  }
}
