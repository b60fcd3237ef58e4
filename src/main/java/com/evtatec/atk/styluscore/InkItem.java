/*
 * Wraps a native ink item behind a long address held in swigCPtr. Every instance method forwards
 * that address, together with the wrapper itself, to a matching styluscoreJNI call. The static
 * factories and the public constructors create a new native item and mark the wrapper as its
 * owner, so delete, or finalize once the collector runs, frees it exactly once. Every wrapper
 * returned here owns its native object except the one from userParamsListener. User parameters
 * cross the boundary as an int handle that UserParamsGrefHelper creates and resolves.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class InkItem {

    /**
     * The time stamp is passed both as its native address and as the object, which keeps it
     * reachable during the call. The new wrapper owns the native item that comes back.
     */
    public static InkItem createStringHolder(long id, VoTimeStamp time) {
        return new InkItem(styluscoreJNI.InkItem_createStringHolder__SWIG_0(id, VoTimeStamp
                .getCPtr(time), time), true);
    }

    /**
     * Without a time stamp a separate native entry is called, so the time the item gets is decided
     * on the native side.
     */
    public static InkItem createStringHolder(long id) {
        return new InkItem(styluscoreJNI.InkItem_createStringHolder__SWIG_1(id), true);
    }

    /**
     * endDate is passed the same way as time. A null path or stamp becomes address 0 through
     * getCPtr.
     */
    public static InkItem createStroke(Path path, VoTimeStamp time, VoTimeStamp endDate) {
        return new InkItem(styluscoreJNI.InkItem_createStroke__SWIG_0(Path.getCPtr(path), path,
                VoTimeStamp.getCPtr(time), time, VoTimeStamp.getCPtr(endDate), endDate), true);
    }

    public static InkItem createStroke(Path path, VoTimeStamp time) {
        return new InkItem(styluscoreJNI.InkItem_createStroke__SWIG_1(Path.getCPtr(path), path,
                VoTimeStamp.getCPtr(time), time), true);
    }

    public static InkItem createStroke(Path path) {
        return new InkItem(styluscoreJNI.InkItem_createStroke__SWIG_2(Path.getCPtr(path), path),
                true);
    }

    /**
     * Char boxes and guide boxes are built from a bounding rectangle, and flow markers from an int
     * position. Each pair of overloads differs only in whether a time stamp is sent.
     */
    public static InkItem createCharBox(Rect boundingRect, VoTimeStamp time) {
        return new InkItem(styluscoreJNI.InkItem_createCharBox__SWIG_0(Rect.getCPtr(boundingRect)
                , boundingRect, VoTimeStamp.getCPtr(time), time), true);
    }

    public static InkItem createCharBox(Rect boundingRect) {
        return new InkItem(styluscoreJNI.InkItem_createCharBox__SWIG_1(Rect.getCPtr(boundingRect),
                boundingRect), true);
    }

    public static InkItem createGuideBox(Rect boundingRect, VoTimeStamp time) {
        return new InkItem(styluscoreJNI.InkItem_createGuideBox__SWIG_0(Rect.getCPtr
                (boundingRect), boundingRect, VoTimeStamp.getCPtr(time), time), true);
    }

    public static InkItem createGuideBox(Rect boundingRect) {
        return new InkItem(styluscoreJNI.InkItem_createGuideBox__SWIG_1(Rect.getCPtr
                (boundingRect), boundingRect), true);
    }

    public static InkItem createFlowMarker(int position, VoTimeStamp time) {
        return new InkItem(styluscoreJNI.InkItem_createFlowMarker__SWIG_0(position,
                VoTimeStamp.getCPtr(time), time), true);
    }

    public static InkItem createFlowMarker(int position) {
        return new InkItem(styluscoreJNI.InkItem_createFlowMarker__SWIG_1(position), true);
    }

    /**
     * Adopts an existing native address. With cMemoryOwn true, delete must free it; with false,
     * the wrapper only borrows it.
     */
    protected InkItem(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Null maps to address 0, which is what native code receives for any missing wrapper argument.
     */
    protected static long getCPtr(InkItem obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Runs delete when the collector reclaims the wrapper, so an owned item that was never deleted
     * by hand is still freed, at an unpredictable time.
     */
    @Override
    protected void finalize() {
        delete();
    }

    /**
     * The ownership flag is cleared before the native delete and the address is then zeroed, so
     * later calls, including the one from finalize, do nothing. A borrowed wrapper only loses its
     * address. Any method called afterwards passes address 0 to native code.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                styluscoreJNI.delete_InkItem(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public InkItem() {
        this(styluscoreJNI.new_InkItem__SWIG_0(), true);
    }

    /**
     * A new owned native item is built from other's address. A null other sends address 0.
     */
    public InkItem(InkItem other) {
        this(styluscoreJNI.new_InkItem__SWIG_1(InkItem.getCPtr(other), other), true);
    }

    public void setUserParams(Object userParams, InkItemUserParamsListener listener) {
        // userParams is first registered with UserParamsGrefHelper, which returns an int handle.
        // That handle, not the object, is stored natively along with the listener address, or 0
        // when listener is null.
        int userParamsCPtr = UserParamsGrefHelper.addUserParams(userParams);
        styluscoreJNI.InkItem_setUserParams(swigCPtr, this, userParamsCPtr, InkItemUserParamsListener.getCPtr(listener), listener);
    }

    /**
     * Reverses setUserParams: native code returns the stored int handle, and UserParamsGrefHelper
     * turns it back into the object.
     */
    public Object getUserParams() {
        int jniRef = styluscoreJNI.InkItem_getUserParams(swigCPtr, this);
        return UserParamsGrefHelper.getUserParams(jniRef);
    }

    /**
     * A zero address means no listener and yields null. Otherwise the wrapper is borrowed, so
     * deleting it never frees the native listener.
     */
    public InkItemUserParamsListener userParamsListener() {
        long cPtr = styluscoreJNI.InkItem_userParamsListener(swigCPtr, this);
        return (cPtr == 0) ? null : new InkItemUserParamsListener(cPtr, false);
    }

    public void setTimeStamp(VoTimeStamp timeStamp) {
        styluscoreJNI.InkItem_setTimeStamp(swigCPtr, this, VoTimeStamp.getCPtr(timeStamp), timeStamp);
    }

    /**
     * Each call yields its own owning VoTimeStamp wrapper, which delete or finalize frees.
     */
    public VoTimeStamp timeStamp() {
        return new VoTimeStamp(styluscoreJNI.InkItem_timeStamp(swigCPtr, this), true);
    }

    /**
     * index is not checked in Java; it goes straight to native code.
     */
    public VoTimeStamp timeStampAt(int index) {
        return new VoTimeStamp(styluscoreJNI.InkItem_timeStampAt(swigCPtr, this, index), true);
    }

    public void setDuration(long duration) {
        styluscoreJNI.InkItem_setDuration(swigCPtr, this, duration);
    }

    public int duration() {
        return styluscoreJNI.InkItem_duration(swigCPtr, this);
    }

    public void setType(int type) {
        styluscoreJNI.InkItem_setType(swigCPtr, this, type);
    }

    public int type() {
        return styluscoreJNI.InkItem_type(swigCPtr, this);
    }

    /**
     * Returns a new owning item that native code builds from this item and transform. A null
     * transform sends address 0.
     */
    public InkItem mapped(Transform transform) {
        return new InkItem(styluscoreJNI.InkItem_mapped(swigCPtr, this, Transform.getCPtr
                (transform), transform), true);
    }

    public InkItem simplified(IntegerRange locR1) {
        return new InkItem(styluscoreJNI.InkItem_simplified(swigCPtr, this, IntegerRange.getCPtr
                (locR1), locR1), true);
    }

    public int length() {
        return styluscoreJNI.InkItem_length(swigCPtr, this);
    }

    public boolean isEmpty() {
        return styluscoreJNI.InkItem_isEmpty(swigCPtr, this);
    }

    public boolean is(int type) {
        return styluscoreJNI.InkItem_is(swigCPtr, this, type);
    }

    /**
     * Comparison happens entirely in native code. notEquals and the ordering methods below are
     * separate native calls, not derived from nativeEquals in Java.
     */
    public boolean nativeEquals(InkItem other) {
        return styluscoreJNI.InkItem_nativeEquals(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    public boolean notEquals(InkItem other) {
        return styluscoreJNI.InkItem_notEquals(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    public boolean isLowerOrEqual(InkItem other) {
        return styluscoreJNI.InkItem_isLowerOrEqual(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    public boolean isGreater(InkItem other) {
        return styluscoreJNI.InkItem_isGreater(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    public boolean isLower(InkItem other) {
        return styluscoreJNI.InkItem_isLower(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    public boolean isGreaterOrEqual(InkItem other) {
        return styluscoreJNI.InkItem_isGreaterOrEqual(swigCPtr, this, InkItem.getCPtr(other), other);
    }

    /**
     * Returns an owning Path wrapper, which delete or finalize frees.
     */
    public Path path() {
        return new Path(styluscoreJNI.InkItem_path(swigCPtr, this), true);
    }

    public void setPath(Path path) {
        styluscoreJNI.InkItem_setPath(swigCPtr, this, Path.getCPtr(path), path);
    }

    public int flowMarker() {
        return styluscoreJNI.InkItem_flowMarker(swigCPtr, this);
    }

    public Point barycenter() {
        return new Point(styluscoreJNI.InkItem_barycenter__SWIG_0(swigCPtr, this), true);
    }

    public Rect boundingRect() {
        return new Rect(styluscoreJNI.InkItem_boundingRect__SWIG_0(swigCPtr, this), true);
    }

    /**
     * Builds a ListInkItem from items, adds each element with native_add in list order, and passes
     * the list's address to native code. items must not be null because items.size() is called on
     * it. An empty list skips the loop.
     */
    public static Rect boundingRect(List<InkItem> items) {
        ListInkItem convList1 = new ListInkItem(items);
        int listSize = items.size();
        for (int i = 0; i < listSize; ++i)
            convList1.native_add(items.get(i));
        return new Rect(styluscoreJNI.InkItem_boundingRect__SWIG_1(ListInkItem.getCPtr(convList1), convList1), true);
    }

    /**
     * These static helpers work on a bare Path without any InkItem.
     */
    public static Point barycenter(Path path) {
        return new Point(styluscoreJNI.InkItem_barycenter__SWIG_1(Path.getCPtr(path), path), true);
    }

    public static Rect boundingRect(Path path) {
        return new Rect(styluscoreJNI.InkItem_boundingRect__SWIG_2(Path.getCPtr(path), path), true);
    }

    @Override
    public int hashCode() {
        return styluscoreJNI.InkItem_hashCode(swigCPtr, this);
    }

    /**
     * Null and non-InkItem objects give false without a native call. For any other InkItem,
     * nativeEquals decides.
     */
    @Override
    public boolean equals(Object othObj) {
        if ((othObj != null) && (othObj instanceof InkItem))
            return nativeEquals((InkItem) othObj);
        return false;
    }

    public boolean updateUserParametersListener(InkItemUserParamsListener listener) {
        return styluscoreJNI.InkItem_updateUserParametersListener(swigCPtr, this, InkItemUserParamsListener.getCPtr(listener), listener);
    }

    /**
     * True while this wrapper must free the native item. delete clears it before freeing.
     */
    protected boolean swigCMemOwn;

    /**
     * Native address of the item. It is 0 after delete or when the wrapper was given address 0.
     */
    private long swigCPtr;

  /**
   * Fixed int codes from 0 to 8, one per item kind. Dot, Line, Arc and Constraint have no factory
   * method in this class, while the other five kinds do.
   */
  public static final class Type {
    public final static int FlowMarker = 0;
    public final static int GuideBox = 1;
    public final static int CharBox = 2;
    public final static int StringHolder = 3;
    public final static int Stroke = 4;
    public final static int Dot = 5;
    public final static int Line = 6;
    public final static int Arc = 7;
    public final static int Constraint = 8;
  }
}
