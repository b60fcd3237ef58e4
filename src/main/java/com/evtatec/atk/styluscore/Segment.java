/*
 * Owning wrapper of a native segment node. Getters return new owning wrappers or lists for its ink
 * range, selected candidate, time stamp and items, while setters and both append overloads change
 * the native node. Baseline and midline shift are floats whose unset values come from the static
 * getters.
 */
package com.evtatec.atk.styluscore;

/**
 * A node of a field's segment tree: an ink range with its candidates and metrics.
 */
public class Segment {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Segment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Segment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Segment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Segment() {
    this(styluscoreJNI.new_Segment__SWIG_0(), true);
  }

  public InkRange inkRange() {
    // Each getter call wraps a fresh owning object, so results are never shared between calls, and
    // each must be deleted or left to finalization.
    return new InkRange(styluscoreJNI.Segment_inkRange(swigCPtr, this), true);
  }

  public Candidate selectedCandidate() {
    return new Candidate(styluscoreJNI.Segment_selectedCandidate(swigCPtr, this), true);
  }

  public VoTimeStamp timeStamp() {
    return new VoTimeStamp(styluscoreJNI.Segment_timeStamp(swigCPtr, this), true);
  }

  public java.util.List<InkItem> items() {
    return new ListInkItem(styluscoreJNI.Segment_items(swigCPtr, this), true);
  }

  public float baseline() {
    return styluscoreJNI.Segment_baseline(swigCPtr, this);
  }

  public float midlineShift() {
    return styluscoreJNI.Segment_midlineShift(swigCPtr, this);
  }

  /**
   * To mark the baseline as unset, pass getBaselineUndefined() rather than a literal, since that
   * value is read from native code.
   */
  public void setBaseline(float baseline) {
    styluscoreJNI.Segment_setBaseline(swigCPtr, this, baseline);
  }

  public void setMidlineShift(float midlineShift) {
    styluscoreJNI.Segment_setMidlineShift(swigCPtr, this, midlineShift);
  }

  public void append(InkRange range) {
    styluscoreJNI.Segment_append__SWIG_1(swigCPtr, this, InkRange.getCPtr(range), range);
  }

  public void append(Candidate candidate) {
    styluscoreJNI.Segment_append__SWIG_2(swigCPtr, this, Candidate.getCPtr(candidate), candidate);
  }

  /**
   * Returns the boolean styluscoreJNI gives after selecting the last candidate, for example one
   * added through append(Candidate).
   */
  public boolean selectLastCandidate() {
    return styluscoreJNI.Segment_selectLastCandidate(swigCPtr, this);
  }

  public static float getBaselineUndefined() {
    return styluscoreJNI.Segment_baselineUndefined_get();
  }

  public static float getMidlineShiftUndefined() {
    return styluscoreJNI.Segment_midlineShiftUndefined_get();
  }
}
