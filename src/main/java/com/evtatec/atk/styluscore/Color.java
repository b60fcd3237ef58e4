/*
 * Wraps a native color object behind a Java handle. Each instance holds a native pointer and an
 * ownership flag, and every accessor passes that pointer and the wrapper itself to styluscoreJNI.
 * Objects made by the public constructors own their native memory and free it in delete(), which
 * finalize() also calls once the garbage collector reaches them. The static getters wrap shared
 * native colors without taking ownership, so deleting those wrappers only drops the pointer.
 */
package com.evtatec.atk.styluscore;

public class Color {
  /**
   * Address of the native color. It is 0 once delete() has run.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object. It is cleared before the native
   * delete, so a second delete() cannot free the same memory again.
   */
  protected boolean swigCMemOwn;

  protected Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing color straight to native code as a null
   * pointer.
   */
  protected static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call swigCPtr is 0, so later calls, including the
   * one from finalize(), do nothing. Accessors called after delete() send pointer 0 to native
   * code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color() {
    this(styluscoreJNI.new_Color__SWIG_0(), true);
  }

  public Color(SWIGTYPE_p_byte r, SWIGTYPE_p_byte g, SWIGTYPE_p_byte b, SWIGTYPE_p_byte a) {
    this(styluscoreJNI.new_Color__SWIG_1(SWIGTYPE_p_byte.getCPtr(r), SWIGTYPE_p_byte.getCPtr(g), SWIGTYPE_p_byte.getCPtr(b), SWIGTYPE_p_byte.getCPtr(a)), true);
  }

  public Color(long color) {
    this(styluscoreJNI.new_Color__SWIG_2(color), true);
  }

  public long packed() {
    return styluscoreJNI.Color_packed(swigCPtr, this);
  }

  /**
   * A null argument reaches native code as pointer 0, through getCPtr.
   */
  public boolean nativeEquals(Color position) {
    return styluscoreJNI.Color_nativeEquals(swigCPtr, this, Color.getCPtr(position), position);
  }

  public float red() {
    return styluscoreJNI.Color_red(swigCPtr, this);
  }

  public float green() {
    return styluscoreJNI.Color_green(swigCPtr, this);
  }

  public float blue() {
    return styluscoreJNI.Color_blue(swigCPtr, this);
  }

  public float alpha() {
    return styluscoreJNI.Color_alpha(swigCPtr, this);
  }

  public SWIGTYPE_p_byte redComponent() {
    return new SWIGTYPE_p_byte(styluscoreJNI.Color_redComponent(swigCPtr, this), true);
  }

  public SWIGTYPE_p_byte greenComponent() {
    return new SWIGTYPE_p_byte(styluscoreJNI.Color_greenComponent(swigCPtr, this), true);
  }

  public SWIGTYPE_p_byte blueComponent() {
    return new SWIGTYPE_p_byte(styluscoreJNI.Color_blueComponent(swigCPtr, this), true);
  }

  public SWIGTYPE_p_byte alphaComponent() {
    return new SWIGTYPE_p_byte(styluscoreJNI.Color_alphaComponent(swigCPtr, this), true);
  }

  /**
   * Each call builds a new non-owning wrapper, so two results are distinct Java objects over one
   * native color. The result is null if native code returns pointer 0.
   */
  public static Color getRed() {
    long cPtr = styluscoreJNI.Color_Red_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getGreen() {
    long cPtr = styluscoreJNI.Color_Green_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getBlue() {
    long cPtr = styluscoreJNI.Color_Blue_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getYellow() {
    long cPtr = styluscoreJNI.Color_Yellow_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getOrange() {
    long cPtr = styluscoreJNI.Color_Orange_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getPurple() {
    long cPtr = styluscoreJNI.Color_Purple_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getPink() {
    long cPtr = styluscoreJNI.Color_Pink_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getBlack() {
    long cPtr = styluscoreJNI.Color_Black_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getWhite() {
    long cPtr = styluscoreJNI.Color_White_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public static Color getTransparentBlack() {
    long cPtr = styluscoreJNI.Color_TransparentBlack_get();
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  /**
   * rhs is passed both as a pointer and as an object. The native object built from it is owned by
   * the new wrapper and freed by its delete().
   */
  public Color(Color rhs) {
    this(styluscoreJNI.new_Color__SWIG_3(Color.getCPtr(rhs), rhs), true);
  }

}
