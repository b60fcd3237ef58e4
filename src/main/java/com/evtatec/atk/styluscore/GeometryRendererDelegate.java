/*
 * Wraps a native geometry renderer delegate held as a long pointer, and forwards each call to the
 * matching styluscoreJNI function along with this wrapper. The constructor hands an upcast pointer
 * to the parent class and keeps the subclass pointer here, so both levels address the same native
 * object. Draw calls are grouped by begin/end pairs for model updates, temporary drawing,
 * constraint drawing and layers, and the Java side forwards them without checking that the pairs
 * match.
 */
package com.evtatec.atk.styluscore;

public class GeometryRendererDelegate extends ComponentRendererDelegate {
  /**
   * Address of the native object as seen at this class level; it is 0 after delete, and later
   * calls would then pass 0 to native code.
   */
  private transient long swigCPtr;

  protected GeometryRendererDelegate(long cPtr, boolean cMemoryOwn) {
    // The parent gets the pointer converted to its own type by the upcast call, with the same
    // ownership flag.
    super(styluscoreJNI.GeometryRendererDelegate_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeometryRendererDelegate obj) {
    // A null wrapper maps to pointer 0, which is how null arguments reach native functions.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when the inherited ownership flag is set. Clearing the flag and
   * zeroing the pointer make a second call, such as finalize after an explicit delete, do nothing
   * at this level before the parent's delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_GeometryRendererDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GeometryRendererDelegate() {
    // The new native object is owned, so delete or finalization frees it.
    this(styluscoreJNI.new_GeometryRendererDelegate__SWIG_0(), true);
  }

  public boolean init() {
    return styluscoreJNI.GeometryRendererDelegate_init(swigCPtr, this);
  }

  public void release() {
    styluscoreJNI.GeometryRendererDelegate_release(swigCPtr, this);
  }

  public void setBrush(ParameterizedBrush brush) {
    styluscoreJNI.GeometryRendererDelegate_setBrush(swigCPtr, this, ParameterizedBrush.getCPtr(brush), brush);
  }

  public void setBackgroundColor(Color color) {
    styluscoreJNI.GeometryRendererDelegate_setBackgroundColor(swigCPtr, this, Color.getCPtr(color), color);
  }

  public void setPageDimensions(float width, float height) {
    styluscoreJNI.GeometryRendererDelegate_setPageDimensions(swigCPtr, this, width, height);
  }

  public void setFrame(float x, float y, float width, float height) {
    styluscoreJNI.GeometryRendererDelegate_setFrame(swigCPtr, this, x, y, width, height);
  }

  public void beginModelDrawUpdate() {
    styluscoreJNI.GeometryRendererDelegate_beginModelDrawUpdate(swigCPtr, this);
  }

  public void endModelDrawUpdate() {
    styluscoreJNI.GeometryRendererDelegate_endModelDrawUpdate(swigCPtr, this);
  }

  public void beginTemporaryDraw() {
    styluscoreJNI.GeometryRendererDelegate_beginTemporaryDraw(swigCPtr, this);
  }

  public void endTemporaryDraw() {
    styluscoreJNI.GeometryRendererDelegate_endTemporaryDraw(swigCPtr, this);
  }

  public void beginConstraintDraw(ConstraintInfo info) {
    styluscoreJNI.GeometryRendererDelegate_beginConstraintDraw(swigCPtr, this, ConstraintInfo.getCPtr(info), info);
  }

  public void endConstraintDraw() {
    styluscoreJNI.GeometryRendererDelegate_endConstraintDraw(swigCPtr, this);
  }

  public void beginLayerDraw(String layer) {
    // A null layer throws NullPointerException here; the name is sent as bytes in the platform
    // default charset.
    styluscoreJNI.GeometryRendererDelegate_beginLayerDraw(swigCPtr, this, layer.getBytes());
  }

  public void endLayerDraw(String layer) {
    styluscoreJNI.GeometryRendererDelegate_endLayerDraw(swigCPtr, this, layer.getBytes());
  }

  public void drawPendingStroke(Stroke stroke, long id) {
    styluscoreJNI.GeometryRendererDelegate_drawPendingStroke(swigCPtr, this, Stroke.getCPtr(stroke), stroke, id);
  }

  public void drawLine(LinePrimitive line, long id) {
    styluscoreJNI.GeometryRendererDelegate_drawLine(swigCPtr, this, LinePrimitive.getCPtr(line), line, id);
  }

  public void drawArc(ArcPrimitive arc, long id) {
    styluscoreJNI.GeometryRendererDelegate_drawArc(swigCPtr, this, ArcPrimitive.getCPtr(arc), arc, id);
  }

  public void drawPoint(PointPrimitive point, long id) {
    styluscoreJNI.GeometryRendererDelegate_drawPoint(swigCPtr, this, PointPrimitive.getCPtr(point), point, id);
  }

  public void drawCenter(PointPrimitive point, long id) {
    styluscoreJNI.GeometryRendererDelegate_drawCenter(swigCPtr, this, PointPrimitive.getCPtr(point), point, id);
  }

  public GeometryRendererDelegate(GeometryRendererDelegate src) {
    // Copy constructor: native code builds a new object from src's pointer (0 if src is null), and
    // this wrapper owns the result.
    this(styluscoreJNI.new_GeometryRendererDelegate__SWIG_1(GeometryRendererDelegate.getCPtr(src), src), true);
  }

}
