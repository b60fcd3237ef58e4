/*
 * Wraps a native ink field behind a Java class: each instance holds the address of a native object
 * and a flag saying whether this wrapper must free it. Every method forwards that address, along
 * with the Java object itself, to a styluscoreJNI entry point. Java list arguments are first
 * copied element by element into native list wrappers. Every returned native object is wrapped
 * with ownership set, so the new wrapper is responsible for freeing it. After delete has run, the
 * stored address is zero and stays zero for the rest of the wrapper's life.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

/**
* A field is a portion of digital ink annotated with various metadata specifying its nature.
* <p>
* At its heart, a field is composed of a segment tree, which is a hierarchical
* structure of strokes, and a collection of tags.
* <p>
* InkField is a C++ class wrapped by SWIG.
*/
public class InkField {
  /**
   * Address of the native object this wrapper stands for; zero means no object, either because the
   * wrapper was deleted or because it was built from a zero address.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; when false, some other owner frees it and this
   * wrapper only borrows the address.
   */
  protected boolean swigCMemOwn;

  /**
   * Low-level constructor used by the public constructors and factories; passing true for
   * cMemoryOwn makes this wrapper free the native object when delete or finalization runs.
   */
  protected InkField(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, so callers can pass a null wrapper to native code without a
   * NullPointerException. It also returns 0 for a wrapper that has already been deleted.
   */
  protected static long getCPtr(InkField obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the wrapper, so an owned native object that
   * was never released explicitly is freed late rather than never.
   */
  @Override protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once. On an owned wrapper with a nonzero address, the first
   * call clears the flag, frees the object and zeroes the address; any later call sees zero and
   * does nothing. It is synchronized so a direct call and the finalizer cannot both reach the
   * native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so the ownership record never stays true
        // once freeing has started.
        swigCMemOwn = false;
        styluscoreJNI.delete_InkField(swigCPtr);
      }
      // The address is zeroed even for wrappers that do not own their object, so the wrapper never
      // hands the address on again after delete.
      swigCPtr = 0;
    }
  }

  public InkField() {
    // Creates a fresh native field and takes ownership of it.
    this(styluscoreJNI.new_InkField__SWIG_0(), true);
  }

  /**
   * Builds a new owned native field from other's address. If other is null, address 0 is passed
   * and the outcome depends on native code. Passing other itself alongside its address keeps it
   * reachable for the duration of the call.
   */
  public InkField(InkField other) {
    this(styluscoreJNI.new_InkField__SWIG_1(getCPtr(other), other), true);
  }

  public void setTopLevelSegment(Segment topLevelSegment) {
    // Only the segment's address is handed over; the Java segment wrapper keeps its own ownership
    // flag.
    styluscoreJNI.InkField_setTopLevelSegment(swigCPtr, this, Segment.getCPtr(topLevelSegment), topLevelSegment);
  }

  /**
   * Throws NullPointerException on a null list, because size() is called on it. The loop copies
   * items in index order; with three items, native_add runs for i = 0, 1 and 2, and the resulting
   * native list is then handed to the field.
   */
  public void setPendingStrokes(List<InkItem> pendingStrokes) {
    ListInkItem natives_pendingStrokes = new ListInkItem(pendingStrokes);
    int natives_pendingStrokes_size = pendingStrokes.size();
    for (int i=0; i<natives_pendingStrokes_size; i++) {
      natives_pendingStrokes.native_add(pendingStrokes.get(i));
    }
    styluscoreJNI.InkField_setPendingStrokes(swigCPtr, this, ListInkItem.getCPtr(natives_pendingStrokes), natives_pendingStrokes);
  }

  public void setTransform(Transform transform) {
    styluscoreJNI.InkField_setTransform(swigCPtr, this, Transform.getCPtr(transform), transform);
  }

  public void setTag(InkTag tag) {
    styluscoreJNI.InkField_setTag(swigCPtr, this, InkTag.getCPtr(tag), tag);
  }

  public void setInkLayout(InkLayout inkLayout) {
    styluscoreJNI.InkField_setInkLayout(swigCPtr, this, InkLayout.getCPtr(inkLayout), inkLayout);
  }

  /**
   * Each call creates a separate owning wrapper around the native result, so every returned
   * segment should be deleted or left for finalization on its own.
   */
  public Segment topLevelSegment() {
    return new Segment(styluscoreJNI.InkField_topLevelSegment(swigCPtr, this), true);
  }

  /**
   * Returns a ListInkItem wrapper that owns the native list, not a plain Java collection.
   */
  public List<InkItem> pendingStrokes() {
    return new ListInkItem(styluscoreJNI.InkField_pendingStrokes(swigCPtr, this), true);
  }

  public Transform transform() {
    return new Transform(styluscoreJNI.InkField_transform(swigCPtr, this), true);
  }

  /**
   * The list is typed as tags; there is no singular tag() getter. setTag takes a single tag.
   */
  public List<InkTag> tags() {
    return new ListInkTag(styluscoreJNI.InkField_tags(swigCPtr, this), true);
  }

  public InkLayout inkLayout() {
    return new InkLayout(styluscoreJNI.InkField_inkLayout(swigCPtr, this), true);
  }

  /**
   * Takes the range by native address; a null range becomes address 0.
   */
  public void remove(InkRange range) {
    styluscoreJNI.InkField_remove(swigCPtr, this, InkRange.getCPtr(range), range);
  }

  /**
   * Returns an owning list wrapper over the native result. Each call builds a new list.
   */
  public List<InkField> cutAround(InkRange range) {
    return new ListInkField(styluscoreJNI.InkField_cutAround(swigCPtr, this, InkRange.getCPtr(range), range), true);
  }

  /**
   * Same pattern as cutAround, but takes a single location instead of a range.
   */
  public List<InkField> cutAt(InkLocation location) {
    return new ListInkField(styluscoreJNI.InkField_cutAt(swigCPtr, this, InkLocation.getCPtr(location), location), true);
  }

  /**
   * Returns nothing. lhs and rhs are passed by their native addresses, and their wrappers keep
   * whatever ownership they already had; this method creates no new wrappers for them.
   */
  public void split(InkRange range, InkField lhs, InkField rhs) {
    styluscoreJNI.InkField_split(swigCPtr, this, InkRange.getCPtr(range), range, getCPtr(lhs), lhs, getCPtr(rhs), rhs);
  }

  /**
   * Like the other transforming methods below, this returns a new owning InkField. Whether the
   * receiver's native state also changes is decided in native code.
   */
  public InkField mapped(Transform transform) {
    return new InkField(styluscoreJNI.InkField_mapped(swigCPtr, this, Transform.getCPtr(transform), transform), true);
  }

  /**
   * after is passed through unchecked as an int. The one-argument overload calls a separate native
   * entry point instead of supplying a default here.
   */
  public InkField grafted(InkField rhs, int after) {
    return new InkField(styluscoreJNI.InkField_grafted__SWIG_0(swigCPtr, this, getCPtr(rhs), rhs, after), true);
  }

  public InkField grafted(InkField rhs) {
    return new InkField(styluscoreJNI.InkField_grafted__SWIG_1(swigCPtr, this, getCPtr(rhs), rhs), true);
  }

  public InkField simplified() {
    return new InkField(styluscoreJNI.InkField_simplified(swigCPtr, this), true);
  }

  /**
   * The no-argument overload below calls its own native function, so the value used for
   * toImplicitSpaces in that case is chosen natively, not in Java.
   */
  public InkField normalized(boolean toImplicitSpaces) {
    return new InkField(styluscoreJNI.InkField_normalized__SWIG_0(swigCPtr, this, toImplicitSpaces), true);
  }

  public InkField normalized() {
    return new InkField(styluscoreJNI.InkField_normalized__SWIG_1(swigCPtr, this), true);
  }

  public InkField lineBreaksNormalized() {
    return new InkField(styluscoreJNI.InkField_lineBreaksNormalized(swigCPtr, this), true);
  }

  /**
   * The shift is passed straight through as a long; no range or sign check is made on the Java
   * side.
   */
  public InkField timeShifted(long shift) {
    return new InkField(styluscoreJNI.InkField_timeShifted(swigCPtr, this, shift), true);
  }

  /**
   * The single-argument overload uses a distinct native entry point and does not forward
   * stripmatchingTags.
   */
  public InkField taggedWith(InkTag tag, boolean stripmatchingTags) {
    return new InkField(styluscoreJNI.InkField_taggedWith__SWIG_0(swigCPtr, this, InkTag.getCPtr(tag), tag, stripmatchingTags), true);
  }

  public InkField taggedWith(InkTag tag) {
    return new InkField(styluscoreJNI.InkField_taggedWith__SWIG_1(swigCPtr, this, InkTag.getCPtr(tag), tag), true);
  }

  /**
   * flags is an int passed through unchanged; its meaning is defined in native code.
   */
  public InkField formatted(int flags) {
    return new InkField(styluscoreJNI.InkField_formatted(swigCPtr, this, flags), true);
  }

  /**
   * Copies the two lists into separate native lists, positions first and then widths, each in
   * index order. Their sizes are not compared in Java, so a 3-element positions list can go out
   * with a 2-element widths list. A null list throws NullPointerException.
   */
  public InkField formattedExplicitSpaces(List<InkLocation> positions, List<Integer> widths) {
    ListInkLocation natives_positions = new ListInkLocation(positions);
    int natives_positions_size = positions.size();
    for (int i=0; i<natives_positions_size; i++) {
      natives_positions.native_add(positions.get(i));
    }
    ListInt natives_widths = new ListInt(widths);
    int natives_widths_size = widths.size();
    for (int i=0; i<natives_widths_size; i++) {
      natives_widths.native_add(widths.get(i));
    }
    return new InkField(styluscoreJNI.InkField_formattedExplicitSpaces(swigCPtr, this, ListInkLocation.getCPtr(natives_positions), natives_positions, ListInt.getCPtr(natives_widths), natives_widths), true);
  }

  /**
   * Static form of grafted that joins a list of fields with an int gap. A null list throws
   * NullPointerException; an empty list sends an empty native list.
   */
  public static InkField grafted(List<InkField> fields, int gap) {
    ListInkField natives_fields = new ListInkField(fields);
    int natives_fields_size = fields.size();
    for (int i=0; i<natives_fields_size; i++) {
      natives_fields.native_add(fields.get(i));
    }
    return new InkField(styluscoreJNI.InkField_grafted__SWIG_2(ListInkField.getCPtr(natives_fields), natives_fields, gap), true);
  }

  /**
   * A null segment is sent as address 0.
   */
  public static InkField fromSegment(Segment seg) {
    return new InkField(styluscoreJNI.InkField_fromSegment(Segment.getCPtr(seg), seg), true);
  }

  public static InkField fromCandidate(Candidate cand) {
    return new InkField(styluscoreJNI.InkField_fromCandidate(Candidate.getCPtr(cand), cand), true);
  }

  /**
   * The label is encoded with String.getBytes(), which uses the platform default charset. A null
   * label throws NullPointerException before any native call is made.
   */
  public static InkField fromLabel(String label, int flags, int direction) {
    return new InkField(styluscoreJNI.InkField_fromLabel__SWIG_0(label.getBytes(), flags, direction), true);
  }

  /**
   * Omits direction, leaving its value to the native overload.
   */
  public static InkField fromLabel(String label, int flags) {
    return new InkField(styluscoreJNI.InkField_fromLabel__SWIG_1(label.getBytes(), flags), true);
  }

  public static InkField fromLabel(String label) {
    return new InkField(styluscoreJNI.InkField_fromLabel__SWIG_2(label.getBytes()), true);
  }

  /**
   * Longest fromItem form. Each shorter overload below drops the trailing parameters one at a time
   * and calls its own numbered native function, so defaults for omitted values live in native
   * code. newline is encoded with the default charset, and a null newline throws
   * NullPointerException.
   */
  public static InkField fromItem(InkItem strokes, String newline, float textScale, int mode, int flags, float marginMin, float marginMax) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_0(InkItem.getCPtr(strokes), strokes, newline.getBytes(), textScale, mode, flags, marginMin, marginMax), true);
  }

  public static InkField fromItem(InkItem strokes, String newline, float textScale, int mode, int flags, float marginMin) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_1(InkItem.getCPtr(strokes), strokes, newline.getBytes(), textScale, mode, flags, marginMin), true);
  }

  public static InkField fromItem(InkItem strokes, String newline, float textScale, int mode, int flags) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_2(InkItem.getCPtr(strokes), strokes, newline.getBytes(), textScale, mode, flags), true);
  }

  public static InkField fromItem(InkItem strokes, String newline, float textScale, int mode) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_3(InkItem.getCPtr(strokes), strokes, newline.getBytes(), textScale, mode), true);
  }

  public static InkField fromItem(InkItem strokes, String newline, float textScale) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_4(InkItem.getCPtr(strokes), strokes, newline.getBytes(), textScale), true);
  }

  public static InkField fromItem(InkItem strokes, String newline) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_5(InkItem.getCPtr(strokes), strokes, newline.getBytes()), true);
  }

  /**
   * Only the strokes are sent; every other setting comes from the native overload.
   */
  public static InkField fromItem(InkItem strokes) {
    return new InkField(styluscoreJNI.InkField_fromItem__SWIG_6(InkItem.getCPtr(strokes), strokes), true);
  }

  /**
   * Copies strokesList and then helperKeys into native lists. Null for either list, or for
   * newline, throws NullPointerException before the native call.
   */
  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale, int mode, int flags, float marginMin, float marginMax, List<Integer> helperKeys) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    ListInt natives_helperKeys = new ListInt(helperKeys);
    int natives_helperKeys_size = helperKeys.size();
    for (int i=0; i<natives_helperKeys_size; i++) {
      natives_helperKeys.native_add(helperKeys.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_0(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale, mode, flags, marginMin, marginMax, ListInt.getCPtr(natives_helperKeys), natives_helperKeys), true);
  }

  /**
   * Same conversion as the previous overload, minus helperKeys. The overloads that follow each
   * drop one more trailing parameter.
   */
  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale, int mode, int flags, float marginMin, float marginMax) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_1(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale, mode, flags, marginMin, marginMax), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale, int mode, int flags, float marginMin) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_2(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale, mode, flags, marginMin), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale, int mode, int flags) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_3(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale, mode, flags), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale, int mode) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_4(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale, mode), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, float textScale) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_5(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), textScale), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_6(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes()), true);
  }

  /**
   * Sends only the converted stroke list.
   */
  public static InkField fromItemList(List<InkItem> strokesList) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_7(ListInkItem.getCPtr(natives_strokesList), natives_strokesList), true);
  }

  /**
   * Second family of fromItemList overloads: these take a label string in place of mode and flags.
   * The label is encoded with the default charset, like newline.
   */
  public static InkField fromItemList(List<InkItem> strokesList, String newline, String label, float textScale, float marginMin, float marginMax, List<Integer> helperKeys) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    ListInt natives_helperKeys = new ListInt(helperKeys);
    int natives_helperKeys_size = helperKeys.size();
    for (int i=0; i<natives_helperKeys_size; i++) {
      natives_helperKeys.native_add(helperKeys.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_8(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), label.getBytes(), textScale, marginMin, marginMax, ListInt.getCPtr(natives_helperKeys), natives_helperKeys), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, String label, float textScale, float marginMin, float marginMax) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_9(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), label.getBytes(), textScale, marginMin, marginMax), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, String label, float textScale, float marginMin) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_10(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), label.getBytes(), textScale, marginMin), true);
  }

  public static InkField fromItemList(List<InkItem> strokesList, String newline, String label, float textScale) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_11(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), label.getBytes(), textScale), true);
  }

  /**
   * Shortest label form. Only the strokes, newline and label reach native code.
   */
  public static InkField fromItemList(List<InkItem> strokesList, String newline, String label) {
    ListInkItem natives_strokesList = new ListInkItem(strokesList);
    int natives_strokesList_size = strokesList.size();
    for (int i=0; i<natives_strokesList_size; i++) {
      natives_strokesList.native_add(strokesList.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromItemList__SWIG_12(ListInkItem.getCPtr(natives_strokesList), natives_strokesList, newline.getBytes(), label.getBytes()), true);
  }

  /**
   * Copies the segments into a native list in index order before building the field. An empty list
   * is sent as an empty native list.
   */
  public static InkField fromWordSegmentList(List<Segment> segments) {
    ListSegment natives_segments = new ListSegment(segments);
    int natives_segments_size = segments.size();
    for (int i=0; i<natives_segments_size; i++) {
      natives_segments.native_add(segments.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromWordSegmentList(ListSegment.getCPtr(natives_segments), natives_segments), true);
  }

  /**
   * Returns an owning list wrapper; each call builds a new one.
   */
  public List<InkItem> getGuideBoxes() {
    return new ListInkItem(styluscoreJNI.InkField_getGuideBoxes(swigCPtr, this), true);
  }

  /**
   * Converts parts and then strokes into native lists. Both must be non-null, because size() is
   * called on each.
   */
  public static InkField fromParts(List<InkField> parts, List<InkItem> strokes) {
    ListInkField natives_parts = new ListInkField(parts);
    int natives_parts_size = parts.size();
    for (int i=0; i<natives_parts_size; i++) {
      natives_parts.native_add(parts.get(i));
    }
    ListInkItem natives_strokes = new ListInkItem(strokes);
    int natives_strokes_size = strokes.size();
    for (int i=0; i<natives_strokes_size; i++) {
      natives_strokes.native_add(strokes.get(i));
    }
    return new InkField(styluscoreJNI.InkField_fromParts(ListInkField.getCPtr(natives_parts), natives_parts, ListInkItem.getCPtr(natives_strokes), natives_strokes), true);
  }

  /**
   * index is passed unchecked; out-of-range values are handled, or not, in native code.
   */
  public InkRange tagRange(int index) {
    return new InkRange(styluscoreJNI.InkField_tagRange(swigCPtr, this, index), true);
  }

  public InkRange getCircledCharactersRange() {
    return new InkRange(styluscoreJNI.InkField_getCircledCharactersRange(swigCPtr, this), true);
  }

  public List<InkRange> lineRangesFromLineBreaks() {
    return new ListInkRange(styluscoreJNI.InkField_lineRangesFromLineBreaks(swigCPtr, this), true);
  }

  /**
   * Returned directly as an int from native code; no wrapper is created.
   */
  public int lineBreaksCount() {
    return styluscoreJNI.InkField_lineBreaksCount(swigCPtr, this);
  }

  /**
   * typeMask is forwarded as is. The no-argument overload uses a separate native function rather
   * than a Java-side default mask.
   */
  public List<Segment> segments(int typeMask) {
    return new ListSegment(styluscoreJNI.InkField_segments__SWIG_0(swigCPtr, this, typeMask), true);
  }

  public List<Segment> segments() {
    return new ListSegment(styluscoreJNI.InkField_segments__SWIG_1(swigCPtr, this), true);
  }

  public List<InkItem> items() {
    return new ListInkItem(styluscoreJNI.InkField_items(swigCPtr, this), true);
  }

  public int direction() {
    return styluscoreJNI.InkField_direction(swigCPtr, this);
  }

  /**
   * Result comes straight from native code; a deleted wrapper sends address 0.
   */
  public boolean isEmpty() {
    return styluscoreJNI.InkField_isEmpty(swigCPtr, this);
  }

  /**
   * Builds a new Java String from the native result on each call.
   */
  public String selectedLabel() {
    return new String(styluscoreJNI.InkField_selectedLabel(swigCPtr, this));
  }

}
