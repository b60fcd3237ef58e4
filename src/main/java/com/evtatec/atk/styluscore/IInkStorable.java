/*
 * Wraps a native storable ink object and exposes its type name and a storage path.
 */
package com.evtatec.atk.styluscore;

public class IInkStorable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IInkStorable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInkStorable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_IInkStorable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String type() {
    // The native type name comes back as bytes and is decoded with the platform default charset.
    return new String(styluscoreJNI.IInkStorable_type(swigCPtr, this));
  }

  public Path path(int partial) {
    // Each call returns a new Path wrapper that owns its native object; the no-argument overload
    // calls a separate native function.
    return new Path(styluscoreJNI.IInkStorable_path__SWIG_0(swigCPtr, this, partial), true);
  }

  public Path path() {
    return new Path(styluscoreJNI.IInkStorable_path__SWIG_1(swigCPtr, this), true);
  }

}
