/*
 * Java handle to a native brush that describes how ink is drawn: brush type, style, texture name
 * and size, and multipliers for width, zoom and saturation. Each setter and getter forwards to
 * styluscoreJNI with the stored pointer. A brush can be configured from a string or an int id,
 * copied from another brush, or exported as serialized characters and loaded again from a native
 * input stream. The nested classes name the int values used for type and style.
 */
package com.evtatec.atk.styluscore;

public class Brush {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Brush(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Brush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native brush once, and only when this handle owns it; the zeroed pointer makes later
   * calls and finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Brush(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Brush() {
    this(styluscoreJNI.new_Brush__SWIG_0(), true);
  }

  public void configure(String id) {
    styluscoreJNI.Brush_configure__SWIG_0(swigCPtr, this, id);
  }

  public void configure(int id) {
    styluscoreJNI.Brush_configure__SWIG_1(swigCPtr, this, id);
  }

  /**
   * The name is passed as bytes in the platform default charset, but getTextureName returns a
   * String straight from the native layer.
   */
  public void setTextureName(String name) {
    styluscoreJNI.Brush_setTextureName(swigCPtr, this, name.getBytes());
  }

  public void setTextureSize(int size) {
    styluscoreJNI.Brush_setTextureSize(swigCPtr, this, size);
  }

  public void setWidthMultiplier(float multiplier) {
    styluscoreJNI.Brush_setWidthMultiplier(swigCPtr, this, multiplier);
  }

  public void setZoomMultiplier(float multiplier) {
    styluscoreJNI.Brush_setZoomMultiplier(swigCPtr, this, multiplier);
  }

  public void setSaturationMultiplier(float multiplier) {
    styluscoreJNI.Brush_setSaturationMultiplier(swigCPtr, this, multiplier);
  }

  public void setStyle(int id) {
    styluscoreJNI.Brush_setStyle(swigCPtr, this, id);
  }

  public void setBrushType(int id) {
    styluscoreJNI.Brush_setBrushType(swigCPtr, this, id);
  }

  public String getTextureName() {
    return styluscoreJNI.Brush_getTextureName(swigCPtr, this);
  }

  public int getTextureSize() {
    return styluscoreJNI.Brush_getTextureSize(swigCPtr, this);
  }

  public float getWidthMultiplier() {
    return styluscoreJNI.Brush_getWidthMultiplier(swigCPtr, this);
  }

  public float getZoomMultiplier() {
    return styluscoreJNI.Brush_getZoomMultiplier(swigCPtr, this);
  }

  public float getSaturationMultiplier() {
    return styluscoreJNI.Brush_getSaturationMultiplier(swigCPtr, this);
  }

  public int getStyle() {
    return styluscoreJNI.Brush_getStyle(swigCPtr, this);
  }

  public int getBrushType() {
    return styluscoreJNI.Brush_getBrushType(swigCPtr, this);
  }

  public String getBrushDescription() {
    return new String(styluscoreJNI.Brush_getBrushDescription(swigCPtr, this));
  }

  /**
   * The returned vector owns its native copy of the serialized data and frees it when deleted.
   */
  public VectorChar getSerializedBrush() {
    return new VectorChar(styluscoreJNI.Brush_getSerializedBrush(swigCPtr, this), true);
  }

  public void setSerializedBrush(SWIGTYPE_p_std__istringstream is) {
    styluscoreJNI.Brush_setSerializedBrush(swigCPtr, this, SWIGTYPE_p_std__istringstream.getCPtr(is));
  }

  /**
   * Builds an independent native copy of rhs, owned by the new handle.
   */
  public Brush(Brush rhs) {
    this(styluscoreJNI.new_Brush__SWIG_1(Brush.getCPtr(rhs), rhs), true);
  }

  /**
   * Plain int constants from 0 to 6 rather than an enum, so the compiler cannot stop setBrushType
   * from getting any other int.
   */
  public static final class BrushType {
    public final static int FeltPen = 0;

    public final static int FountainPen = 1;

    public final static int CalligraphicQuill = 2;

    public final static int CalligraphicBrush = 3;

    public final static int Qalam = 4;

    public final static int DrawingPencil = 5;

    public final static int EraserGum = 6;
  }

  /**
   * Also 0 to 6, but a separate numbering from BrushType even where names overlap, as with Eraser
   * here and EraserGum there.
   */
  public static final class Style {
    public final static int Classic = 0;

    public final static int Chinese = 1;

    public final static int Arabic = 2;

    public final static int Modern = 3;

    public final static int Constant = 4;

    public final static int Dash = 5;

    public final static int Eraser = 6;
  }

}
