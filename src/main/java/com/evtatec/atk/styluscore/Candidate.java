/*
 * Wraps a native candidate through a pointer and an ownership flag. Accessors forward to
 * styluscoreJNI, labels are converted between String and bytes, and segments come back as a list
 * that owns its native object.
 */
package com.evtatec.atk.styluscore;

/**
 * One recognition candidate of a segment; labels cross as UTF-8 bytes.
 */
public class Candidate {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Candidate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Candidate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native object only when this wrapper owns it, then zeroes the pointer, so a second
    // delete or the finalizer does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Candidate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Candidate() {
    this(styluscoreJNI.new_Candidate__SWIG_0(), true);
  }

  public int type() {
    return styluscoreJNI.Candidate_type(swigCPtr, this);
  }

  public void setType(int type) {
    styluscoreJNI.Candidate_setType(swigCPtr, this, type);
  }

  public String label() {
    return new String(styluscoreJNI.Candidate_label(swigCPtr, this));
  }

  public void setLabel(String label) {
    // label must not be null, because getBytes is called on it directly.
    styluscoreJNI.Candidate_setLabel(swigCPtr, this, label.getBytes());
  }

  public boolean isSpace() {
    return styluscoreJNI.Candidate_isSpace(swigCPtr, this);
  }

  public boolean isLineBreak() {
    return styluscoreJNI.Candidate_isLineBreak(swigCPtr, this);
  }

  public java.util.List<Segment> segments() {
    return new ListSegment(styluscoreJNI.Candidate_segments(swigCPtr, this), true);
  }
}
