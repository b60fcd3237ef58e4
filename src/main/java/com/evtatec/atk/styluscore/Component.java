/*
 * Wraps a native component that takes pen input and reports through a listener and a renderer
 * delegate, all sent through styluscoreJNI with this wrapper's native pointer. Pen events go in as
 * x, y coordinates through penDown, penMove and penUp, or are cancelled with penAbort. Failure
 * state is read back with failed(), errorCode() and errorString(). The copy constructor is the
 * only public way to make a component, and the wrapper it makes owns the result.
 */
package com.evtatec.atk.styluscore;

public class Component {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Component(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Component obj) {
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
        styluscoreJNI.delete_Component(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns a fresh non-owning ComponentListener on each call, or null when native code returns
   * pointer 0. Deleting the result never frees the listener the component holds.
   */
  public ComponentListener getComponentListener() {
    long cPtr = styluscoreJNI.Component_getComponentListener(swigCPtr, this);
    return (cPtr == 0) ? null : new ComponentListener(cPtr, false);
  }

  /**
   * A null listener reaches the native setter as pointer 0. The same holds for
   * setRendererDelegate.
   */
  public void setComponentListener(ComponentListener listener) {
    styluscoreJNI.Component_setComponentListener(swigCPtr, this, ComponentListener.getCPtr(listener), listener);
  }

  public IRendererDelegate getRendererDelegate() {
    long cPtr = styluscoreJNI.Component_getRendererDelegate(swigCPtr, this);
    return (cPtr == 0) ? null : new IRendererDelegate(cPtr, false);
  }

  public void setRendererDelegate(IRendererDelegate rendererDelegate) {
    styluscoreJNI.Component_setRendererDelegate(swigCPtr, this, IRendererDelegate.getCPtr(rendererDelegate), rendererDelegate);
  }

  public boolean failed() {
    return styluscoreJNI.Component_failed(swigCPtr, this);
  }

  public int errorCode() {
    return styluscoreJNI.Component_errorCode(swigCPtr, this);
  }

  public String errorString() {
    return new String(styluscoreJNI.Component_errorString(swigCPtr, this));
  }

  /**
   * Static: turns any error code, such as a value from errorCode(), into text without needing a
   * component.
   */
  public static String errorCodeToString(int errorCode) {
    return new String(styluscoreJNI.Component_errorCodeToString(errorCode));
  }

  public void penDown(float x, float y) {
    styluscoreJNI.Component_penDown(swigCPtr, this, x, y);
  }

  public void penUp(float x, float y) {
    styluscoreJNI.Component_penUp(swigCPtr, this, x, y);
  }

  public void penMove(float x, float y) {
    styluscoreJNI.Component_penMove(swigCPtr, this, x, y);
  }

  public void penAbort() {
    styluscoreJNI.Component_penAbort(swigCPtr, this);
  }

  public Component(Component rhs) {
    this(styluscoreJNI.new_Component(Component.getCPtr(rhs), rhs), true);
  }

}
