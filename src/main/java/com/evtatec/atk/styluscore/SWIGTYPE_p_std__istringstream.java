/*
 * Opaque holder for a native pointer that is only passed between native calls; getCPtr maps null
 * to 0.
 */
package com.evtatec.atk.styluscore;

public class SWIGTYPE_p_std__istringstream {
  private long swigCPtr;

  protected SWIGTYPE_p_std__istringstream(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__istringstream() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__istringstream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
