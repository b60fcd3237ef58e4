/*
 * Wraps a native float rectangle through styluscoreJNI; each call passes the stored pointer
 * together with this wrapper, geometry results come back as new owning Rect objects, and equality,
 * hashing and text form follow the native values rather than object identity.
 */
package com.evtatec.atk.styluscore;

public class Rect {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native rectangle; wrappers built with false only borrow
   * it.
   */
  protected boolean swigCMemOwn;

  protected Rect(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument becomes pointer 0, so methods such as united or contains can pass a null Rect
   * straight to the native call.
   */
  protected static long getCPtr(Rect obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native rectangle only when owned, then zeroes the pointer so a repeat call,
   * including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Rect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  
  public String toString() {
      // Text has the form (x,y widthxheight); x 1, y 2, width 3, height 4 give (1.0,2.0 3.0x4.0),
      // and each getter is a separate native call.
      StringBuffer sb = new StringBuffer("(").append(getX()).append(',').append(getY());
      sb.append(' ').append(getWidth()).append('x').append(getHeight()).append(')');
      return sb.toString();
  }
  
  public boolean equals(Object o) {
      // Null and non-Rect objects are rejected before the cast; after the identity shortcut,
      // distinct wrappers compare by their native values through nativeEquals.
      if (o==null || (o instanceof Rect)==false) return false;
      if (this == o) return true;
      return nativeEquals((Rect)o);
  }
  

  public Rect() {
    this(styluscoreJNI.new_Rect__SWIG_0(), true);
  }

  public Rect(float x, float y, float width, float height) {
    this(styluscoreJNI.new_Rect__SWIG_1(x, y, width, height), true);
  }

  public void clear() {
    styluscoreJNI.Rect_clear(swigCPtr, this);
  }

  public void setX(float x) {
    styluscoreJNI.Rect_setX(swigCPtr, this, x);
  }

  public void setY(float y) {
    styluscoreJNI.Rect_setY(swigCPtr, this, y);
  }

  public void setWidth(float w) {
    styluscoreJNI.Rect_setWidth(swigCPtr, this, w);
  }

  public void setHeight(float h) {
    styluscoreJNI.Rect_setHeight(swigCPtr, this, h);
  }

  public void moveBottom(float bottom) {
    styluscoreJNI.Rect_moveBottom(swigCPtr, this, bottom);
  }

  public void moveLeft(float left) {
    styluscoreJNI.Rect_moveLeft(swigCPtr, this, left);
  }

  public void moveRight(float right) {
    styluscoreJNI.Rect_moveRight(swigCPtr, this, right);
  }

  public void moveTop(float top) {
    styluscoreJNI.Rect_moveTop(swigCPtr, this, top);
  }

  public void moveTo(float x, float y) {
    styluscoreJNI.Rect_moveTo(swigCPtr, this, x, y);
  }

  public void translate(float dx, float dy) {
    styluscoreJNI.Rect_translate(swigCPtr, this, dx, dy);
  }

  public float getX() {
    return styluscoreJNI.Rect_getX(swigCPtr, this);
  }

  public float getY() {
    return styluscoreJNI.Rect_getY(swigCPtr, this);
  }

  public float getWidth() {
    return styluscoreJNI.Rect_getWidth(swigCPtr, this);
  }

  public float getHeight() {
    return styluscoreJNI.Rect_getHeight(swigCPtr, this);
  }

  public float getLeft() {
    return styluscoreJNI.Rect_getLeft(swigCPtr, this);
  }

  public float getRight() {
    return styluscoreJNI.Rect_getRight(swigCPtr, this);
  }

  public float getTop() {
    return styluscoreJNI.Rect_getTop(swigCPtr, this);
  }

  public float getBottom() {
    return styluscoreJNI.Rect_getBottom(swigCPtr, this);
  }

  public boolean isNull() {
    return styluscoreJNI.Rect_isNull(swigCPtr, this);
  }

  /**
   * Public native value comparison that equals delegates to once null, type and identity checks
   * pass.
   */
  public boolean nativeEquals(Rect o) {
    return styluscoreJNI.Rect_nativeEquals(swigCPtr, this, Rect.getCPtr(o), o);
  }

  public boolean notEquals(Rect o) {
    return styluscoreJNI.Rect_notEquals(swigCPtr, this, Rect.getCPtr(o), o);
  }

  /**
   * Each result is a newly allocated native rectangle owned by the returned wrapper, which frees
   * it on delete or finalize.
   */
  public Rect united(Rect r) {
    return new Rect(styluscoreJNI.Rect_united(swigCPtr, this, Rect.getCPtr(r), r), true);
  }

  public Rect intersected(Rect r) {
    return new Rect(styluscoreJNI.Rect_intersected(swigCPtr, this, Rect.getCPtr(r), r), true);
  }

  public Rect adjusted(float dx1, float dy1, float dx2, float dy2) {
    return new Rect(styluscoreJNI.Rect_adjusted(swigCPtr, this, dx1, dy1, dx2, dy2), true);
  }

  public boolean intersects(Rect r) {
    return styluscoreJNI.Rect_intersects(swigCPtr, this, Rect.getCPtr(r), r);
  }

  public boolean contains(Rect r) {
    return styluscoreJNI.Rect_contains(swigCPtr, this, Rect.getCPtr(r), r);
  }

  /**
   * Hash computed on the native side from this rectangle rather than from the wrapper's identity.
   */
  public int hashCode() {
    return styluscoreJNI.Rect_hashCode(swigCPtr, this);
  }

  /**
   * The native side copies other; the new wrapper owns that copy, independent of other's lifetime.
   */
  public Rect(Rect other) {
    this(styluscoreJNI.new_Rect__SWIG_2(Rect.getCPtr(other), other), true);
  }
  
}
