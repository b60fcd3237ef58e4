/*
 * Exposes a native constraint record as pairs of getters and setters, each reading or writing one
 * native field through styluscoreJNI on this wrapper's pointer. Nothing is cached on the Java
 * side, so every get returns the current native value, including changes made by native code.
 * Instances built with either public constructor own the record and free it in delete().
 */
package com.evtatec.atk.styluscore;

public class ConstraintInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ConstraintInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConstraintInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ConstraintInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMType(int value) {
    styluscoreJNI.ConstraintInfo_mType_set(swigCPtr, this, value);
  }

  public int getMType() {
    return styluscoreJNI.ConstraintInfo_mType_get(swigCPtr, this);
  }

  public void setMNew(boolean value) {
    styluscoreJNI.ConstraintInfo_mNew_set(swigCPtr, this, value);
  }

  public boolean getMNew() {
    return styluscoreJNI.ConstraintInfo_mNew_get(swigCPtr, this);
  }

  public void setMExplicit(boolean value) {
    styluscoreJNI.ConstraintInfo_mExplicit_set(swigCPtr, this, value);
  }

  public boolean getMExplicit() {
    return styluscoreJNI.ConstraintInfo_mExplicit_get(swigCPtr, this);
  }

  public void setMPartial(boolean value) {
    styluscoreJNI.ConstraintInfo_mPartial_set(swigCPtr, this, value);
  }

  public boolean getMPartial() {
    return styluscoreJNI.ConstraintInfo_mPartial_get(swigCPtr, this);
  }

  public void setMID(int value) {
    styluscoreJNI.ConstraintInfo_mID_set(swigCPtr, this, value);
  }

  public int getMID() {
    return styluscoreJNI.ConstraintInfo_mID_get(swigCPtr, this);
  }

  public void setMApplied(boolean value) {
    styluscoreJNI.ConstraintInfo_mApplied_set(swigCPtr, this, value);
  }

  public boolean getMApplied() {
    return styluscoreJNI.ConstraintInfo_mApplied_get(swigCPtr, this);
  }

  /**
   * Passes both the timestamp's pointer and the object. A null value becomes pointer 0.
   */
  public void setMTimestamp(VoTimeStamp value) {
    styluscoreJNI.ConstraintInfo_mTimestamp_set(swigCPtr, this, VoTimeStamp.getCPtr(value), value);
  }

  /**
   * Wraps the returned pointer with false as the second argument, unlike the owning wrappers this
   * class's constructors make. The result is null when the pointer is 0.
   */
  public VoTimeStamp getMTimestamp() {
    long cPtr = styluscoreJNI.ConstraintInfo_mTimestamp_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VoTimeStamp(cPtr, false);
  }

  public ConstraintInfo() {
    this(styluscoreJNI.new_ConstraintInfo__SWIG_0(), true);
  }

  /**
   * Copy constructor: the new wrapper owns the native record built from rhs.
   */
  public ConstraintInfo(ConstraintInfo rhs) {
    this(styluscoreJNI.new_ConstraintInfo__SWIG_1(ConstraintInfo.getCPtr(rhs), rhs), true);
  }

}
