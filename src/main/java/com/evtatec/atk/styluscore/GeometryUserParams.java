/*
 * Holds per-item geometry parameters in native memory: a brush, an item ID, a list of associated
 * IDs, a split flag and an item type. Getters and setters forward to styluscoreJNI on the held
 * pointer, and results come back either as owning wrappers or as non-owning views.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class GeometryUserParams {
  private transient long swigCPtr;
  /**
   * True when delete must free the native object; the public constructors pass true, and the
   * protected one takes whatever its caller supplies.
   */
  protected transient boolean swigCMemOwn;

  protected GeometryUserParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeometryUserParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_GeometryUserParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryUserParams() {
    this(styluscoreJNI.new_GeometryUserParams__SWIG_0(), true);
  }

  public GeometryUserParams(ParameterizedBrush brush, long itemID) {
    this(styluscoreJNI.new_GeometryUserParams__SWIG_1(ParameterizedBrush.getCPtr(brush), brush, itemID), true);
  }

  /**
   * Builds params from another instance plus a new item ID; a null params is sent as pointer 0.
   */
  public GeometryUserParams(GeometryUserParams params, long itemID) {
    this(styluscoreJNI.new_GeometryUserParams__SWIG_2(GeometryUserParams.getCPtr(params), params, itemID), true);
  }

  public GeometryUserParams(GeometryUserParams src) {
    this(styluscoreJNI.new_GeometryUserParams__SWIG_3(GeometryUserParams.getCPtr(src), src), true);
  }

  public void associateToItemID(long id) {
    styluscoreJNI.GeometryUserParams_associateToItemID(swigCPtr, this, id);
  }

  public int associatedCount() {
    return styluscoreJNI.GeometryUserParams_associatedCount(swigCPtr, this);
  }

  public void clearAssociated() {
    styluscoreJNI.GeometryUserParams_clearAssociated(swigCPtr, this);
  }

  public void setBrush(ParameterizedBrush brush) {
    styluscoreJNI.GeometryUserParams_setBrush(swigCPtr, this, ParameterizedBrush.getCPtr(brush), brush);
  }

  public long getItemID() {
    return styluscoreJNI.GeometryUserParams_getItemID(swigCPtr, this);
  }

  public List<Long> getAssociated() {
    // The list wrapper is created as owner of the native list handed back, so that list is freed
    // through the wrapper, not through these params.
    return new ListLong(styluscoreJNI.GeometryUserParams_getAssociated(swigCPtr, this), true);
  }

  public ParameterizedBrush getBrush() {
    // Created with ownership false, so deleting or finalizing this brush wrapper never frees the
    // native brush it points to.
    return new ParameterizedBrush(styluscoreJNI.GeometryUserParams_getBrush(swigCPtr, this), false);
  }

  public boolean getSplited() {
    return styluscoreJNI.GeometryUserParams_getSplited(swigCPtr, this);
  }

  public void setSplited(boolean splited) {
    styluscoreJNI.GeometryUserParams_setSplited(swigCPtr, this, splited);
  }

  public int type() {
    // Compare the result with the ItemType constants; for example, a value of 1 matches
    // Constraint.
    return styluscoreJNI.GeometryUserParams_type(swigCPtr, this);
  }

  public void setType(int type) {
    styluscoreJNI.GeometryUserParams_setType(swigCPtr, this, type);
  }

  /**
   * These are plain int constants, so type() and setType accept any int, not only these three.
   */
  public final static class ItemType {
    public final static int Content = 0;
    public final static int Constraint = 1;
    public final static int Undefined = 2;
  }

}
