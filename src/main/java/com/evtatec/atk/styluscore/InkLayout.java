/*
 * Owning wrapper of a native field layout whose only exposed state is an int of modifier bits,
 * read and written through styluscoreJNI.
 */
package com.evtatec.atk.styluscore;

/**
 * Layout of a field; its modifiers are InkLayout.Modifier bits.
 */
public class InkLayout {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InkLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InkLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native object only when owned, then zeroes the pointer so that later calls skip
    // the free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_InkLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int modifiers() {
    return styluscoreJNI.InkLayout_modifiers(swigCPtr, this);
  }

  /**
   * Replaces the whole mask, so adding one bit means setModifiers(modifiers() | bit) and clearing
   * one means setModifiers(modifiers() & ~bit).
   */
  public void setModifiers(int modifiers) {
    styluscoreJNI.InkLayout_setModifiers(swigCPtr, this, modifiers);
  }

  /**
   * Each value is a separate bit, so modifiers combine with OR. For example, CalcOutput |
   * ForceRecognition = 2 + 64 = 66. Bit value 8 is not used.
   */
  public static final class Modifier {
    /**
     * NoModifier sets no bit and only means an empty mask; testing it with & always gives 0.
     */
    public final static int NoModifier = 0;
    public final static int IsolatedOutput = 1;
    public final static int CalcOutput = 2;
    public final static int SketchOutput = 4;
    public final static int DisableTextLineExtractor = 16;
    public final static int DisableAddCharacter = 32;
    public final static int ForceRecognition = 64;
    public final static int DisableGuideLineSnapping = 128;
    public final static int DisableOversizeHandling = 256;
    public final static int EnforceDetectedTextLines = 512;
    public final static int TestModifier = 1024;
  }
}
