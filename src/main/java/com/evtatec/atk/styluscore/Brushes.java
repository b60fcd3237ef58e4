/*
 * Java handle to a native collection of brushes: brushes are added one by one, and the collection
 * can be read back as a Java List or copied. Ownership follows the same pattern as Brush, freed
 * once by delete().
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class Brushes {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Brushes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Brushes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Brushes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Brushes() {
    this(styluscoreJNI.new_Brushes__SWIG_0(), true);
  }

  public void addBrush(Brush brush) {
    styluscoreJNI.Brushes_addBrush(swigCPtr, this, Brush.getCPtr(brush), brush);
  }

  /**
   * The list wraps a native list it owns; its Brush elements come from that native side.
   */
  public List<Brush> getBrushes() {
    return new ListBrush(styluscoreJNI.Brushes_getBrushes(swigCPtr, this), true);
  }

  public Brushes(Brushes rhs) {
    this(styluscoreJNI.new_Brushes__SWIG_1(Brushes.getCPtr(rhs), rhs), true);
  }
}
