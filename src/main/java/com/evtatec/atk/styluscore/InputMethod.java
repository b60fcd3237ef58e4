/*
 * Java handle on the native input method, which is given a field, a config and a listener, and
 * receives pen input through penDown, penMove with a Point, penUpWithUserParams and penAbort.
 * field() and defaultEraseGesture return new owning InkField wrappers.
 */
package com.evtatec.atk.styluscore;

/**
 * Native input method: takes pen input and fields, and reports to its listener.
 */
public class InputMethod {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InputMethod(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InputMethod obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native object only when owned, and only once; CalcInputMethod calls this after
    // freeing its own part.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_InputMethod(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void disableGestures(int gestures) {
    styluscoreJNI.InputMethod_disableGestures(swigCPtr, this, gestures);
  }

  public void enableGestures(int gestures) {
    styluscoreJNI.InputMethod_enableGestures(swigCPtr, this, gestures);
  }

  public void setListener(InputMethodListener listener) {
    styluscoreJNI.InputMethod_setListener(swigCPtr, this, InputMethodListener.getCPtr(listener), listener);
  }

  public void setConfig(InputMethodConfig config) {
    styluscoreJNI.InputMethod_setConfig(swigCPtr, this, InputMethodConfig.getCPtr(config), config);
  }

  public void setField(InkField field) {
    styluscoreJNI.InputMethod_setField(swigCPtr, this, InkField.getCPtr(field), field);
  }

  public InkField field() {
    // Each call builds a new wrapper marked as owning what styluscoreJNI returns, so each wrapper
    // frees its own native object on delete.
    return new InkField(styluscoreJNI.InputMethod_field(swigCPtr, this), true);
  }

  public void penDown() {
    styluscoreJNI.InputMethod_penDown(swigCPtr, this);
  }

  public void penMove(Point point) {
    styluscoreJNI.InputMethod_penMove(swigCPtr, this, Point.getCPtr(point), point);
  }

  /**
   * Only the int handle returned by UserParamsGrefHelper crosses into native code.
   */
  public void penUpWithUserParams(Object userParams, InkItemUserParamsListener listener) {
    // A null userParams becomes handle 0; any other object is stored under a fresh handle that
    // getUserParams later returns it for.
    int userParamsCPtr = UserParamsGrefHelper.addUserParams(userParams);
    styluscoreJNI.InputMethod_penUpWithUserParams(swigCPtr, this, userParamsCPtr, InkItemUserParamsListener.getCPtr(listener), listener);
  }

  public void penAbort() {
    styluscoreJNI.InputMethod_penAbort(swigCPtr, this);
  }

  public InkField defaultEraseGesture(InkField field, InkRange range) {
    // Wraps, as an owning field, what styluscoreJNI returns for erasing range from field.
    return new InkField(styluscoreJNI.InputMethod_defaultEraseGesture__SWIG_1(swigCPtr, this, InkField.getCPtr(field), field, InkRange.getCPtr(range), range), true);
  }
}
