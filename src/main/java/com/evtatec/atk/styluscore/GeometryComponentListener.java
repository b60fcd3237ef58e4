/*
 * Wraps a native listener for the geometry component: selected and deselected forward the
 * component, point and item id to styluscoreJNI as handles. Ownership and release follow the same
 * pattern as GeometryComponent, where delete clears this handle and then calls
 * ComponentListener.delete.
 */
package com.evtatec.atk.styluscore;

public class GeometryComponentListener extends ComponentListener {
  private long swigCPtr;

  protected GeometryComponentListener(long cPtr, boolean cMemoryOwn)
  {
    super(styluscoreJNI.GeometryComponentListener_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeometryComponentListener obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
  * @suppress Use delete() instead
  */
  @Override protected void finalize() {
    delete();
  }

  /**
  * Use when you are done with the GeometryComponentListener instance
  */
  @Override public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        styluscoreJNI.delete_GeometryComponentListener(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void selected(GeometryComponent geometry, Point point, long item_id, int tool)
  {
    // Both objects go over as handles through getCPtr, so a null geometry or point arrives as 0.
    styluscoreJNI.GeometryComponentListener_selected(swigCPtr, this, GeometryComponent.getCPtr(geometry), geometry, Point.getCPtr(point), point, item_id, tool);
  }

  public void deselected(GeometryComponent geometry, long item_id, int tool)
  {
    // Like selected but with no point argument; item_id and tool pass through unchanged.
    styluscoreJNI.GeometryComponentListener_deselected(swigCPtr, this, GeometryComponent.getCPtr(geometry), geometry, item_id, tool);
  }

  public GeometryComponentListener()
  {
    this(styluscoreJNI.new_GeometryComponentListener__SWIG_0(), true);
  }

  public GeometryComponentListener(GeometryComponentListener arg0)
  {
    this(styluscoreJNI.new_GeometryComponentListener__SWIG_1(getCPtr(arg0), arg0), true);
  }

}
