/*
 * Holds a brush with its color, smoothing and width on the native side. Each setter writes one of
 * these values, and color(), brush(), smoothing() and width() read them back. The color() and
 * brush() getters return new wrappers created with ownership true. State can also travel as bytes
 * through getSerializedParameterizedBrush and setSerializedParametrizedBrush. Every
 * ParameterizedBrush built by a public constructor owns its native object.
 */
package com.evtatec.atk.styluscore;

public class ParameterizedBrush {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParameterizedBrush(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParameterizedBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ParameterizedBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParameterizedBrush() {
    this(styluscoreJNI.new_ParameterizedBrush__SWIG_0(), true);
  }

  public ParameterizedBrush(Brush brush) {
    this(styluscoreJNI.new_ParameterizedBrush__SWIG_1(Brush.getCPtr(brush), brush), true);
  }

  public void setBrushColor(Color brushColor) {
    styluscoreJNI.ParameterizedBrush_setBrushColor(swigCPtr, this, Color.getCPtr(brushColor), brushColor);
  }

  /**
   * Takes a raw int such as a ParameterizedBrush.Smoothing value from 0 to 3. Nothing here checks
   * the range.
   */
  public void setSmoothingType(int someSmoothType) {
    styluscoreJNI.ParameterizedBrush_setSmoothingType(swigCPtr, this, someSmoothType);
  }

  public void setBrush(Brush someBrush) {
    styluscoreJNI.ParameterizedBrush_setBrush(swigCPtr, this, Brush.getCPtr(someBrush), someBrush);
  }

  public void setWidth(float someWidth) {
    styluscoreJNI.ParameterizedBrush_setWidth(swigCPtr, this, someWidth);
  }

  /**
   * The two overloads pick the brush either by numeric id or by name, each with a width. The name
   * is handed over as a String directly, not encoded to bytes.
   */
  public void configureBrush(int id, float width) {
    styluscoreJNI.ParameterizedBrush_configureBrush__SWIG_0(swigCPtr, this, id, width);
  }

  public void configureBrush(String gutName, float width) {
    styluscoreJNI.ParameterizedBrush_configureBrush__SWIG_1(swigCPtr, this, gutName, width);
  }

  public String getHash() {
    // The hash bytes are decoded with the platform default charset into a new String.
    return new String(styluscoreJNI.ParameterizedBrush_getHash(swigCPtr, this));
  }

  public VectorChar getSerializedParameterizedBrush() {
    // The VectorChar is created with ownership true, so its own delete frees that buffer.
    return new VectorChar(styluscoreJNI.ParameterizedBrush_getSerializedParameterizedBrush(swigCPtr, this), true);
  }

  public void setSerializedParametrizedBrush(SWIGTYPE_p_std__istringstream serializedBrush) {
    styluscoreJNI.ParameterizedBrush_setSerializedParametrizedBrush(swigCPtr, this, SWIGTYPE_p_std__istringstream.getCPtr(serializedBrush));
  }

  public Color color() {
    return new Color(styluscoreJNI.ParameterizedBrush_color(swigCPtr, this), true);
  }

  public int smoothing() {
    return styluscoreJNI.ParameterizedBrush_smoothing(swigCPtr, this);
  }

  public float width() {
    return styluscoreJNI.ParameterizedBrush_width(swigCPtr, this);
  }

  public Brush brush() {
    return new Brush(styluscoreJNI.ParameterizedBrush_brush(swigCPtr, this), true);
  }

  public static String c_strSmoothing(int smoothingType) {
    // Static, so no brush is needed: it converts a smoothing int such as Smoothing.Quad (1) into a
    // String on the native side.
    return styluscoreJNI.ParameterizedBrush_c_strSmoothing(smoothingType);
  }

  public ParameterizedBrush(ParameterizedBrush arg0) {
    this(styluscoreJNI.new_ParameterizedBrush__SWIG_2(ParameterizedBrush.getCPtr(arg0), arg0), true);
  }

  /**
   * Smoothing values as plain ints, from None (0) through Full (3). These are what
   * setSmoothingType takes and what smoothing() returns.
   */
  public static final class Smoothing {
    public final static int None = 0;
    public final static int Quad = 1;
    public final static int CatmullRom = 2;
    public final static int Full = 3;
  }
}
