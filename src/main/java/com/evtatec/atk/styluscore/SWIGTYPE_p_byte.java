/*
 * Opaque native pointer wrapper with no owned memory; getCPtr returns 0 for null.
 */
package com.evtatec.atk.styluscore;

public class SWIGTYPE_p_byte {
  private long swigCPtr;

  protected SWIGTYPE_p_byte(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_byte() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_byte obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
