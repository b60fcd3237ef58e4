/*
 * Wraps a native item-range object behind a long handle, swigCPtr, and forwards every operation to
 * static styluscoreJNI functions, passing the handle together with this wrapper. The flag
 * swigCMemOwn decides whether delete(), also reached from finalize(), frees the native object.
 * Results built on the native side come back in new wrappers marked as owned, while ranges() and
 * rangeAt() return wrappers that do not own. Java lists given as arguments are first mirrored into
 * native list wrappers with native_add, and mapped() and simplified() then refill the caller's
 * lists.
 */
package com.evtatec.atk.styluscore;

import java.util.Iterator;
import java.util.List;

public class ItemRange {
  /**
   * Native address of the wrapped object; 0 means there is none, either never set or already
   * released by delete().
   */
  private long swigCPtr;
  /**
   * When true, this wrapper must free the native object; every public constructor passes true.
   */
  protected boolean swigCMemOwn;

  protected ItemRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemRange obj) {
    // A null wrapper maps to handle 0, so native code receives an empty handle instead of a
    // NullPointerException being raised here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector release owned native memory when delete() was never called, which
   * depends on delete() tolerating a second call.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before the native delete and zeroing the handle afterwards means calls
    // from user code and from finalize() free the object at most once; a non-owning wrapper only
    // forgets its handle.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ItemRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof ItemRange))
      return false;
    // Equality is decided by nativeEquals on the native objects rather than by comparing handles;
    // hashCode() is likewise computed natively.
    return nativeEquals((ItemRange)obj);
  }

  public ItemRange() {
    this(styluscoreJNI.new_ItemRange__SWIG_0(), true);
  }

  public ItemRange(ItemRange r) {
    // The source wrapper is passed alongside its handle; a null r becomes handle 0 through
    // getCPtr.
    this(styluscoreJNI.new_ItemRange__SWIG_1(ItemRange.getCPtr(r), r), true);
  }

  public ItemRange(InkItem i) {
    this(styluscoreJNI.new_ItemRange__SWIG_2(InkItem.getCPtr(i), i), true);
  }

  public ItemRange(InkItem i, IntegerRange r) {
    this(styluscoreJNI.new_ItemRange__SWIG_3(InkItem.getCPtr(i), i, IntegerRange.getCPtr(r), r), true);
  }

  /**
   * Builds the native argument for the list constructor: l is wrapped in a ListIntegerRange, each
   * element is pushed to the native side with native_add, and the resulting handle goes to the
   * protected constructor with ownership.
   */
  private static long SwigConstructItemRange(InkItem i, List<IntegerRange> l) {
    ListIntegerRange intermediate_list = new ListIntegerRange(l);
    Iterator<IntegerRange> it;
    int i2;
    // The loop runs to l.size() while advancing the iterator, so l must not change size during the
    // copy; an empty list adds nothing.
    for (i2 = 0, it = l.iterator(); i2 < l.size(); ++i2) {
      intermediate_list.native_add(it.next());
    }
    return styluscoreJNI.new_ItemRange__SWIG_4(InkItem.getCPtr(i), i, ListIntegerRange.getCPtr(intermediate_list), intermediate_list);
  }

  public ItemRange(InkItem i, List<IntegerRange> l) {
    this(SwigConstructItemRange(i, l), true);
  }

  public void setItem(InkItem i) {
    styluscoreJNI.ItemRange_setItem(swigCPtr, this, InkItem.getCPtr(i), i);
  }

  public void append(IntegerRange r) {
    styluscoreJNI.ItemRange_append__SWIG_0(swigCPtr, this, IntegerRange.getCPtr(r), r);
  }

  public void append(List<IntegerRange> ranges) {
    // Same mirroring as SwigConstructItemRange: the ranges reach native code only through
    // native_add.
    ListIntegerRange intermediate_list = new ListIntegerRange(ranges);
    Iterator<IntegerRange> it;
    int i;
    for (i = 0, it = ranges.iterator(); i < ranges.size(); ++i) {
      intermediate_list.native_add(it.next());
    }
    styluscoreJNI.ItemRange_append__SWIG_1(swigCPtr, this, ListIntegerRange.getCPtr(intermediate_list), intermediate_list);
  }

  public InkItem item() {
    // The returned item wrapper owns its native object and frees it on its own delete().
    return new InkItem(styluscoreJNI.ItemRange_item(swigCPtr, this), true);
  }

  public List<IntegerRange> ranges() {
    // Passes false, so deleting the returned list never frees the native list it was built from.
    return new ListIntegerRange(styluscoreJNI.ItemRange_ranges(swigCPtr, this), false);
  }

  public int rangeCount() {
    return styluscoreJNI.ItemRange_rangeCount(swigCPtr, this);
  }

  public IntegerRange rangeAt(int i) {
    // Non-owning wrapper: deleting it leaves the native range untouched.
    return new IntegerRange(styluscoreJNI.ItemRange_rangeAt(swigCPtr, this, i), false);
  }

  public void setRangeAt(int i, IntegerRange r) {
    styluscoreJNI.ItemRange_setRangeAt(swigCPtr, this, i, IntegerRange.getCPtr(r), r);
  }

  public void split(ItemRange r, ItemRange u, ItemRange v) {
    styluscoreJNI.ItemRange_split(swigCPtr, this, ItemRange.getCPtr(r), r, ItemRange.getCPtr(u), u, ItemRange.getCPtr(v), v);
  }

  public ItemRange united(ItemRange r) {
    // united, substracted and intersected each return a new owned wrapper, which the caller should
    // delete() or leave to finalize().
    return new ItemRange(styluscoreJNI.ItemRange_united(swigCPtr, this, ItemRange.getCPtr(r), r), true);
  }

  public ItemRange substracted(ItemRange r) {
    return new ItemRange(styluscoreJNI.ItemRange_substracted(swigCPtr, this, ItemRange.getCPtr(r), r), true);
  }

  public ItemRange intersected(ItemRange r) {
    return new ItemRange(styluscoreJNI.ItemRange_intersected(swigCPtr, this, ItemRange.getCPtr(r), r), true);
  }

  public ItemRange mapped(Transform t, List<InkItem> i) {
    // The ink list is mirrored with native_add before the transform and list handles go to native
    // code.
    ListInkItem intermediate_list = new ListInkItem(i);
    Iterator<InkItem> it;
    int index;
    for (index = 0, it = i.iterator(); index < i.size(); ++index) {
      intermediate_list.native_add(it.next());
    }
    ItemRange result;
    try {
      // Because the copy-back sits in finally, the caller's list is cleared and refilled even when
      // the native call throws; an unmodifiable list makes clear() throw
      // UnsupportedOperationException, replacing any exception from the call.
      result = new ItemRange(styluscoreJNI.ItemRange_mapped(swigCPtr, this, Transform.getCPtr(t), t, ListInkItem.getCPtr(intermediate_list), intermediate_list), true);
    } finally {
      // copy the native list contents back into the caller's list
      i.clear();
      i.addAll(intermediate_list);
    }
    return result;
  }

  public List<ItemRange> simplified(List<InkItem> inks, List<Integer> simples) {
    // Two lists are mirrored here: inks into a ListInkItem and simples into a ListInt, both with
    // native_add, and the counter i is reused by the second loop.
    ListInkItem intermediate_list = new ListInkItem(inks);
    Iterator<InkItem> it;
    int i;
    for (i = 0, it = inks.iterator(); i < inks.size(); ++i) {
      intermediate_list.native_add(it.next());
    }
    ListInt intermediate_list2 = new ListInt(simples);
    Iterator<Integer> it2;
    for (i = 0, it2 = simples.iterator(); i < simples.size(); ++i) {
      intermediate_list2.native_add(it2.next());
    }
    ListItemRange result;
    try {
      // The result list owns its native storage; both inks and simples are rewritten in finally,
      // as in mapped().
      result = new ListItemRange(styluscoreJNI.ItemRange_simplified(swigCPtr, this, ListInkItem.getCPtr(intermediate_list), intermediate_list, ListInt.getCPtr(intermediate_list2), intermediate_list2), true);
    } finally {
      // copy the native list contents back into the caller's lists
      inks.clear();
      inks.addAll(intermediate_list);
      simples.clear();
      simples.addAll(intermediate_list2);
    }
    return result;
  }

  public ItemRange timeShifted(long offset) {
    return new ItemRange(styluscoreJNI.ItemRange_timeShifted(swigCPtr, this, offset), true);
  }

  public ItemRange isolatedForwardLigatureRemoved() {
    return new ItemRange(styluscoreJNI.ItemRange_isolatedForwardLigatureRemoved(swigCPtr, this), true);
  }

  public ItemRange timeStamp(VoTimeStamp t) {
    return new ItemRange(styluscoreJNI.ItemRange_timeStamp(swigCPtr, this, VoTimeStamp.getCPtr(t), t), true);
  }

  public boolean contains(InkLocation location) {
    return styluscoreJNI.ItemRange_contains__SWIG_0(swigCPtr, this, InkLocation.getCPtr(location), location);
  }

  public boolean contains(ItemRange r) {
    return styluscoreJNI.ItemRange_contains__SWIG_1(swigCPtr, this, ItemRange.getCPtr(r), r);
  }

  public boolean intersects(ItemRange r) {
    return styluscoreJNI.ItemRange_intersects(swigCPtr, this, ItemRange.getCPtr(r), r);
  }

  public boolean isEmpty() {
    return styluscoreJNI.ItemRange_isEmpty(swigCPtr, this);
  }

  public boolean is(int i) {
    return styluscoreJNI.ItemRange_is(swigCPtr, this, i);
  }

  public int length() {
    return styluscoreJNI.ItemRange_length(swigCPtr, this);
  }

  public List<Path> extractPaths() {
    // Unlike ranges(), the list of paths is returned with ownership.
    return new ListPath(styluscoreJNI.ItemRange_extractPaths(swigCPtr, this), true);
  }

  public Rect boundingRect() {
    return new Rect(styluscoreJNI.ItemRange_boundingRect(swigCPtr, this), true);
  }

  public int hashCode() {
    return styluscoreJNI.ItemRange_hashCode(swigCPtr, this);
  }

  public boolean nativeEquals(ItemRange other) {
    return styluscoreJNI.ItemRange_nativeEquals(swigCPtr, this, ItemRange.getCPtr(other), other);
  }

  public boolean notEquals(ItemRange other) {
    // notEquals is its own native call, not the negation of nativeEquals computed here.
    return styluscoreJNI.ItemRange_notEquals(swigCPtr, this, ItemRange.getCPtr(other), other);
  }

}
