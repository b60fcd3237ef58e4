/*
 * Wraps a native listener that a Component reports to. configured and update pass the component's
 * pointer to the native object, or 0 for null. Constructed instances own their native listener and
 * free it in delete() or on finalization.
 */
package com.evtatec.atk.styluscore;

public class ComponentListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ComponentListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ComponentListener obj) {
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
        styluscoreJNI.delete_ComponentListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ComponentListener() {
    this(styluscoreJNI.new_ComponentListener__SWIG_0(), true);
  }

  public void configured(Component component, int status) {
    styluscoreJNI.ComponentListener_configured(swigCPtr, this, Component.getCPtr(component), component, status);
  }

  public void update(Component component) {
    styluscoreJNI.ComponentListener_update(swigCPtr, this, Component.getCPtr(component), component);
  }

  /**
   * Copy constructor: the new wrapper owns the native object built from rhs's pointer.
   */
  public ComponentListener(ComponentListener rhs) {
    this(styluscoreJNI.new_ComponentListener__SWIG_1(ComponentListener.getCPtr(rhs), rhs), true);
  }

}
