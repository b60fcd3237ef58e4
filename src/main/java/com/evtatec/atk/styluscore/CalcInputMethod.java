/*
 * Java handle on a native calculator input method. It keeps its own native pointer beside the one
 * InputMethod holds, frees its own part before the base part on delete, and forwards solve to
 * styluscoreJNI.
 */
package com.evtatec.atk.styluscore;

/**
 * Input method of the calculator: recognizes math and solves it.
 */
public class CalcInputMethod extends InputMethod {
  private long swigCPtr;

  protected CalcInputMethod(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while this class keeps the unconverted one for its
    // own calls.
    super(styluscoreJNI.CalcInputMethod_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalcInputMethod obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this class's native object only when owned, then zeroes the pointer; InputMethod.delete
   * then handles the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_CalcInputMethod(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CalcInputMethod() {
    this(styluscoreJNI.new_CalcInputMethod__SWIG_0(), true);
  }

  /**
   * state is an AtomicBoolean that the solver sets to the solved state of the field.
   */
  public InkField solve(InkField field, int rounding, Object state, int solverOption, Char separator, int angleUnit) {
    // The returned InkField is marked as owning its native object, so deleting or finalizing it
    // frees that object.
    return new InkField(styluscoreJNI.CalcInputMethod_solve(swigCPtr, this, InkField.getCPtr(field), field, rounding, state, solverOption, Char.getCPtr(separator), separator, angleUnit), true);
  }
}
