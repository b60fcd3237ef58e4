/*
 * Keeps Candidate wrappers both in a Java ArrayList and in a native list reached by handle. The
 * handle constructor copies the native contents into the Java list, while Java-side changes reach
 * native code only through native_add. delete() releases the native list if owned, and finalize()
 * calls it as a fallback.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListCandidate extends ArrayList<Candidate> {
  /**
   * transient, so serialization drops the handle and a restored list has 0.
   */
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListCandidate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // The Java list is filled from the native list: native_size() is read once, and each element
    // from native_at is wrapped with ownership true.
    int native_n = this.native_size();
    for (int i = 0; i < native_n; ++i) {
      this.add(this.native_at(i));
    }
  }

  public static long getCPtr(ListCandidate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListCandidate(Iterable<Candidate> list) {
    // Elements from list are added with ArrayList.add after this() has made an empty native list,
    // so the native side receives none of them.
    this();
    for (Candidate it : list) {
      add(it);
    }
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListCandidate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Candidate x) {
    styluscoreJNI.ListCandidate_native_add(swigCPtr, this, Candidate.getCPtr(x), x);
  }

  public int native_size() {
    return styluscoreJNI.ListCandidate_native_size(swigCPtr, this);
  }

  public Candidate native_at(int n) {
    // Each call builds a new owning wrapper, so repeated calls for the same index return distinct
    // Java objects.
    return new Candidate(styluscoreJNI.ListCandidate_native_at(swigCPtr, this, n), true);
  }

  public ListCandidate() {
    this(styluscoreJNI.new_ListCandidate__SWIG_0(), true);
  }

  public ListCandidate(ListCandidate other) {
    // The Java elements are read back from the native copy, not taken from other's Java list.
    this(styluscoreJNI.new_ListCandidate__SWIG_1(ListCandidate.getCPtr(other), other), true);
  }

}
