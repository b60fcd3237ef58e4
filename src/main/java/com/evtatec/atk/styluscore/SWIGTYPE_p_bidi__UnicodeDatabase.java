/*
 * Opaque holder for a native pointer that Java can pass between native calls; getCPtr maps null to
 * 0.
 */
package com.evtatec.atk.styluscore;

public class SWIGTYPE_p_bidi__UnicodeDatabase {
  private long swigCPtr;

  protected SWIGTYPE_p_bidi__UnicodeDatabase(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_bidi__UnicodeDatabase() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_bidi__UnicodeDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
