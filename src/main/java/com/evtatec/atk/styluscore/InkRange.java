/*
 * Wraps a native ink range that is built from ItemRange pieces, and forwards every query and set
 * operation to styluscoreJNI. Java lists are copied into ListItemRange or ListInkItem before a
 * call, and mapped and simplified also copy the native output lists back into the caller's lists.
 * Most results are new owning wrappers, but append(InkRange), ranges and rangeAt return borrowed
 * ones that delete never frees. toString reads ranges() and shortens long lists.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class InkRange {

    protected InkRange(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(InkRange obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Frees an owned native range once. A borrowed wrapper, such as the one append(InkRange)
     * returns, only loses its address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                styluscoreJNI.delete_InkRange(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public InkRange() {
        this(styluscoreJNI.new_InkRange__SWIG_0(), true);
    }

    public InkRange(InkRange other) {
        this(styluscoreJNI.new_InkRange__SWIG_1(InkRange.getCPtr(other), other), true);
    }

    /**
     * Each public constructor creates a new native range and owns it. Null arguments reach native
     * code as address 0.
     */
    public InkRange(InkItem item) {
        this(styluscoreJNI.new_InkRange__SWIG_2(InkItem.getCPtr(item), item), true);
    }

    public InkRange(ItemRange range) {
        this(styluscoreJNI.new_InkRange__SWIG_3(ItemRange.getCPtr(range), range), true);
    }

    /**
     * This is static because the list must be converted before this(...) runs, and Java allows no
     * statement ahead of that call in a constructor. It returns the address of the new native
     * range, which the constructor then owns.
     */
    private static long SwigConstructInkRange(List<ItemRange> ranges) {
        ListItemRange convList1 = new ListItemRange(ranges);
        int listSize = ranges.size();
        for (int i = 0; i < listSize; ++i)
            convList1.native_add(ranges.get(i));
        return styluscoreJNI.new_InkRange__SWIG_4(ListItemRange.getCPtr(convList1), convList1);
    }

    public InkRange(List<ItemRange> ranges) {
        this(SwigConstructInkRange(ranges), true);
    }

    /**
     * Both single-range forms return the native int result unchanged.
     */
    public int append(ItemRange range, int pos) {
        return styluscoreJNI.InkRange_append__SWIG_0(swigCPtr, this, ItemRange.getCPtr(range), range, pos);
    }

    public int append(ItemRange range) {
        return styluscoreJNI.InkRange_append__SWIG_1(swigCPtr, this, ItemRange.getCPtr(range), range);
    }

    /**
     * The returned wrapper is borrowed, so delete on it frees nothing.
     */
    public InkRange append(InkRange inkRange) {
        return new InkRange(styluscoreJNI.InkRange_append__SWIG_2(swigCPtr, this, InkRange.getCPtr(inkRange), inkRange), false);
    }

    /**
     * A borrowed ListItemRange over native data. No Java copy is made here, and delete on it frees
     * nothing.
     */
    public List<ItemRange> ranges() {
        return new ListItemRange(styluscoreJNI.InkRange_ranges(swigCPtr, this), false);
    }

    public int rangeCount() {
        return styluscoreJNI.InkRange_rangeCount(swigCPtr, this);
    }

    /**
     * A borrowed ItemRange. index is not checked in Java.
     */
    public ItemRange rangeAt(int index) {
        return new ItemRange(styluscoreJNI.InkRange_rangeAt(swigCPtr, this, index), false);
    }

    /**
     * Converts ranges the same way as the List constructor, then passes the native list's address.
     */
    public void setRanges(List<ItemRange> ranges) {
        ListItemRange convList1 = new ListItemRange(ranges);
        int listSize = ranges.size();
        for (int i = 0; i < listSize; ++i)
            convList1.native_add(ranges.get(i));
        styluscoreJNI.InkRange_setRanges(swigCPtr, this, ListItemRange.getCPtr(convList1), convList1);
    }

    public void replaceRangeAt(int index, ItemRange range) {
        styluscoreJNI.InkRange_replaceRangeAt(swigCPtr, this, index, ItemRange.getCPtr(range), range);
    }

    /**
     * start, end and out are passed only as addresses, and the method returns nothing, so any
     * result reaches the caller through those objects.
     */
    public void split(InkRange start, InkRange end, InkRange out) {
        styluscoreJNI.InkRange_split(swigCPtr, this, InkRange.getCPtr(start), start, InkRange.getCPtr(end), end, InkRange.getCPtr(out), out);
    }

    public InkRange united(InkRange other) {
        return new InkRange(styluscoreJNI.InkRange_united(swigCPtr, this, InkRange.getCPtr(other), other), true);
    }

    public InkRange substracted(InkRange other) {
        return new InkRange(styluscoreJNI.InkRange_substracted(swigCPtr, this, InkRange.getCPtr(other), other), true);
    }

    public InkRange intersected(InkRange other) {
        return new InkRange(styluscoreJNI.InkRange_intersected(swigCPtr, this, InkRange.getCPtr(other), other), true);
    }

    /**
     * outItems is both input and output. Its items are copied into a native list, the native call
     * receives that list, and the finally block then replaces the content of outItems with the
     * native list, even if the call throws. A null outItems throws before any native call.
     */
    public InkRange mapped(Transform transform, List<InkItem> outItems) {
        ListInkItem convList = new ListInkItem(outItems);
        int listSize = outItems.size();
        for (int i = 0; i < listSize; ++i)
            convList.native_add(outItems.get(i));
        try {
            return new InkRange(styluscoreJNI.InkRange_mapped(swigCPtr, this, Transform.getCPtr(transform), transform, ListInkItem.getCPtr(convList), convList), true);
        }
        finally {
            outItems.clear();
            outItems.addAll(convList);
        }
    }

    /**
     * Same copy-in and copy-back as mapped, done for two lists. Each Integer is unboxed with
     * intValue, so a null element throws NullPointerException before the try block. In that case
     * neither list is rewritten.
     */
    public InkRange simplified(List<InkItem> outItems, List<Integer> outIndexes) {
        ListInkItem convList = new ListInkItem(outItems);
        int listSize = outItems.size();
        for (int i = 0; i < listSize; ++i)
            convList.native_add(outItems.get(i));
        ListInt convList1 = new ListInt(outIndexes);
        listSize = outIndexes.size();
        for (int i = 0; i < listSize; ++i)
            convList1.native_add(outIndexes.get(i).intValue());
        try {
            return new InkRange(styluscoreJNI.InkRange_simplified(swigCPtr, this, ListInkItem.getCPtr(convList), convList, ListInt.getCPtr(convList1), convList1), true);
        }
        finally {
            outItems.clear();
            outItems.addAll(convList);
            outIndexes.clear();
            outIndexes.addAll(convList1);
        }
    }

    public InkRange timeShifted(long shiftTime) {
        return new InkRange(styluscoreJNI.InkRange_timeShifted(swigCPtr, this, shiftTime), true);
    }
    
    /**
     * flags are passed to native code as given, with no check in Java.
     */
    public InkRange filtered(int flags) {
        return new InkRange(styluscoreJNI.InkRange_filtered(swigCPtr, this, flags), true);
    }

    public InkRange isolatedForwardLigatureRemoved() {
        return new InkRange(styluscoreJNI.InkRange_isolatedForwardLigatureRemoved(swigCPtr, this), true);
    }

    /**
     * Unlike timeStamp() with no argument, this overload takes a date and returns a new owning
     * range, not a stamp.
     */
    public InkRange timeStamp(VoTimeStamp date) {
        return new InkRange(styluscoreJNI.InkRange_timeStamp__SWIG_0(swigCPtr, this, VoTimeStamp.getCPtr(date), date), true);
    }

    public boolean contains(InkLocation loc) {
        return styluscoreJNI.InkRange_contains__SWIG_0(swigCPtr, this, InkLocation.getCPtr(loc), loc);
    }

    public boolean contains(InkRange range) {
        return styluscoreJNI.InkRange_contains__SWIG_1(swigCPtr, this, InkRange.getCPtr(range), range);
    }

    public boolean intersects(InkRange range) {
        return styluscoreJNI.InkRange_intersects(swigCPtr, this, InkRange.getCPtr(range), range);
    }

    public boolean sanityCheck() {
        return styluscoreJNI.InkRange_sanityCheck(swigCPtr, this);
    }

    public InkLocation begin() {
        return new InkLocation(styluscoreJNI.InkRange_begin(swigCPtr, this), true);
    }

    public InkLocation end() {
        return new InkLocation(styluscoreJNI.InkRange_end(swigCPtr, this), true);
    }

    /**
     * Unlike ranges(), this returns an owning list, which delete frees.
     */
    public List<InkLocation> limits() {
        return new ListInkLocation(styluscoreJNI.InkRange_limits(swigCPtr, this), true);
    }

    public Point barycenter() {
        return new Point(styluscoreJNI.InkRange_barycenter(swigCPtr, this), true);
    }

    public Rect boundingRect() {
        return new Rect(styluscoreJNI.InkRange_boundingRect(swigCPtr, this), true);
    }

    public VoTimeStamp timeStamp() {
        return new VoTimeStamp(styluscoreJNI.InkRange_timeStamp__SWIG_1(swigCPtr, this), true);
    }

    public int duration() {
        return styluscoreJNI.InkRange_duration(swigCPtr, this);
    }

    public boolean isEmpty() {
        return styluscoreJNI.InkRange_isEmpty(swigCPtr, this);
    }

    public boolean is(int type) {
        return styluscoreJNI.InkRange_is(swigCPtr, this, type);
    }

    public boolean has(int filter) {
        return styluscoreJNI.InkRange_has(swigCPtr, this, filter);
    }

    public int length() {
        return styluscoreJNI.InkRange_length(swigCPtr, this);
    }

    public float samplingStep() {
        return styluscoreJNI.InkRange_samplingStep(swigCPtr, this);
    }

    /**
     * extractPaths and the two Rect variants return owning ListPath wrappers. A null rect sends
     * address 0.
     */
    public List<Path> extractPaths() {
        return new ListPath(styluscoreJNI.InkRange_extractPaths(swigCPtr, this), true);
    }

    public List<Path> extractPathsInside(Rect rect) {
        return new ListPath(styluscoreJNI.InkRange_extractPathsInside(swigCPtr, this, Rect.getCPtr(rect), rect), true);
    }

    public List<Path> extractFullPathsInside(Rect rect) {
        return new ListPath(styluscoreJNI.InkRange_extractFullPathsInside(swigCPtr, this, Rect.getCPtr(rect), rect), true);
    }

    /**
     * A null ir sends address 0. The result is a new owning range.
     */
    static public InkRange getRealInkRange(InkRange ir) {
        return new InkRange(styluscoreJNI.InkRange_getRealInkRange(InkRange.getCPtr(ir), ir), true);
    }

    static public Rect getRealInkRangeBoundingRect(InkRange ir) {
        return new Rect(styluscoreJNI.InkRange_getRealInkRangeBoundingRect(InkRange.getCPtr(ir), ir), true);
    }

    @Override
    public int hashCode() {
        return styluscoreJNI.InkRange_hashCode(swigCPtr, this);
    }

    /**
     * Null and non-InkRange objects give false without a native call. For any other InkRange,
     * nativeEquals decides.
     */
    @Override
    public boolean equals(Object othObj) {
        if ((othObj != null) && (othObj instanceof InkRange))
            return nativeEquals((InkRange) othObj);
        return false;
    }

    public boolean nativeEquals(InkRange other) {
        return styluscoreJNI.InkRange_nativeEquals(swigCPtr, this, InkRange.getCPtr(other), other);
    }

    public boolean notEquals(InkRange other) {
        return styluscoreJNI.InkRange_notEquals(swigCPtr, this, InkRange.getCPtr(other), other);
    }

    /**
     * Summarises the list from ranges(). An empty list gives "e", and one range gives "1 item :"
     * followed by that range. Two to five ranges are all listed after "s items:". Beyond five, the
     * first range is kept and the last four follow ",...". Example: seven ranges r0..r6 give "7
     * items:r0,...,r3,r4,r5,r6".
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        List<ItemRange> rlist = ranges();
        if (rlist.isEmpty()) {
            ret.append("e");
        } else {
            int s = rlist.size();
            if (s == 1)
                ret.append("1 item :");
            else
                ret.append(s).append(" items:");
            int i = 1;
            ret.append(rlist.get(0));
            // With s = 6, i becomes 2, so r1 is the only range left out. With s = 5, nothing is
            // elided.
            if (s > 5) {
                i = s - 4;
                ret.append(",...");
            }
            for (; i < s; i++)
                ret.append(",").append(rlist.get(i));
        }
        return ret.toString();
    }

    /**
     * True while this wrapper must free the native range. delete clears it before freeing.
     */
    protected boolean swigCMemOwn;

    /**
     * Native address of the range. It is 0 after delete.
     */
    private long swigCPtr;
}
