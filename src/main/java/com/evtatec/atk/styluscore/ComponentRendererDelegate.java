/*
 * Wraps a native renderer delegate as a subclass of IRendererDelegate, so it can be handed to
 * Component.setRendererDelegate.
 */
package com.evtatec.atk.styluscore;

public class ComponentRendererDelegate extends IRendererDelegate {
  /**
   * Holds the derived-class pointer. The superclass gets the pointer returned by
   * ComponentRendererDelegate_SWIGUpcast instead.
   */
  private long swigCPtr;

  protected ComponentRendererDelegate(long cPtr, boolean cMemoryOwn) {
    super(styluscoreJNI.ComponentRendererDelegate_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ComponentRendererDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the object through the derived native delete and clears the shared ownership flag before
   * super.delete(), so the base class finds the ownership already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ComponentRendererDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ComponentRendererDelegate() {
    this(styluscoreJNI.new_ComponentRendererDelegate__SWIG_0(), true);
  }

  public ComponentRendererDelegate(ComponentRendererDelegate rhs) {
    this(styluscoreJNI.new_ComponentRendererDelegate__SWIG_1(ComponentRendererDelegate.getCPtr(rhs), rhs), true);
  }

}
