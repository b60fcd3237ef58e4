/*
 * Wraps a native renderer delegate and forwards setup, drawing and item bracketing calls to
 * styluscoreJNI on its pointer. Setup calls set the brush, background, page size and frame. Draw
 * calls send line, arc, point, center and pending-stroke primitives, each tagged with an id.
 * Begin/end pairs group drawing by model update, temporary drawing, layer and item; the Java side
 * does not check the pairs, and the ownership flag decides whether delete frees the native object.
 */
package com.evtatec.atk.styluscore;

public class IRendererDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRendererDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRendererDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when owned, then zeroes the pointer so any later delete, including
   * from finalize, skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_IRendererDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IRendererDelegate() {
    this(styluscoreJNI.new_IRendererDelegate__SWIG_0(), true);
  }

  public boolean init() {
    // Returns the native init result unchanged.
    return styluscoreJNI.IRendererDelegate_init(swigCPtr, this);
  }

  public void release() {
    styluscoreJNI.IRendererDelegate_release(swigCPtr, this);
  }

  public void setBrush(ParameterizedBrush brush) {
    styluscoreJNI.IRendererDelegate_setBrush(swigCPtr, this, ParameterizedBrush.getCPtr(brush), brush);
  }

  public void setBackgroundColor(Color color) {
    styluscoreJNI.IRendererDelegate_setBackgroundColor(swigCPtr, this, Color.getCPtr(color), color);
  }

  public void setPageDimensions(float width, float height) {
    styluscoreJNI.IRendererDelegate_setPageDimensions(swigCPtr, this, width, height);
  }

  public void setFrame(float x, float y, float w, float h) {
    styluscoreJNI.IRendererDelegate_setFrame(swigCPtr, this, x, y, w, h);
  }

  public void beginModelDrawUpdate() {
    styluscoreJNI.IRendererDelegate_beginModelDrawUpdate(swigCPtr, this);
  }

  public void endModelDrawUpdate() {
    styluscoreJNI.IRendererDelegate_endModelDrawUpdate(swigCPtr, this);
  }

  public void beginTemporaryDraw() {
    styluscoreJNI.IRendererDelegate_beginTemporaryDraw(swigCPtr, this);
  }

  public void endTemporaryDraw() {
    styluscoreJNI.IRendererDelegate_endTemporaryDraw(swigCPtr, this);
  }

  public void beginLayerDraw(String layer) {
    // A null layer throws NullPointerException here; the name is sent as bytes in the platform
    // default charset.
    styluscoreJNI.IRendererDelegate_beginLayerDraw(swigCPtr, this, layer.getBytes());
  }

  public void endLayerDraw(String layer) {
    styluscoreJNI.IRendererDelegate_endLayerDraw(swigCPtr, this, layer.getBytes());
  }

  public void drawPendingStroke(Stroke stroke, long id) {
    styluscoreJNI.IRendererDelegate_drawPendingStroke(swigCPtr, this, Stroke.getCPtr(stroke), stroke, id);
  }

  public void drawLine(LinePrimitive line, long id) {
    styluscoreJNI.IRendererDelegate_drawLine(swigCPtr, this, LinePrimitive.getCPtr(line), line, id);
  }

  public void drawArc(ArcPrimitive arc, long id) {
    styluscoreJNI.IRendererDelegate_drawArc(swigCPtr, this, ArcPrimitive.getCPtr(arc), arc, id);
  }

  public void drawPoint(PointPrimitive point, long id) {
    styluscoreJNI.IRendererDelegate_drawPoint(swigCPtr, this, PointPrimitive.getCPtr(point), point, id);
  }

  public void drawCenter(PointPrimitive center, long id) {
    styluscoreJNI.IRendererDelegate_drawCenter(swigCPtr, this, PointPrimitive.getCPtr(center), center, id);
  }

  public void beginItemID(long itemID, SWIGTYPE_p_void data) {
    // Only the address from SWIGTYPE_p_void.getCPtr is passed for data; unlike the other object
    // arguments, no Java wrapper goes along with it.
    styluscoreJNI.IRendererDelegate_beginItemID(swigCPtr, this, itemID, SWIGTYPE_p_void.getCPtr(data));
  }

  public void endItemID(long itemID, SWIGTYPE_p_void data) {
    styluscoreJNI.IRendererDelegate_endItemID(swigCPtr, this, itemID, SWIGTYPE_p_void.getCPtr(data));
  }

  public IRendererDelegate(IRendererDelegate src) {
    // Copy constructor: native code builds a new delegate from src's pointer, and this wrapper
    // owns it.
    this(styluscoreJNI.new_IRendererDelegate__SWIG_1(IRendererDelegate.getCPtr(src), src), true);
  }

}
