/*
 * Wraps a native record holding an int width and a long color. Every getter and setter reads or
 * writes that field in native memory through styluscoreJNI, so the wrapper keeps no copy of either
 * value.
 */
package com.evtatec.atk.styluscore;

public class InkItemWidthColorUserParams {

    protected InkItemWidthColorUserParams(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(InkItemWidthColorUserParams obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Same release pattern as InkItem.delete: the flag is cleared, an owned record is freed once,
     * and the address is zeroed.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                styluscoreJNI.delete_InkItemWidthColorUserParams(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public InkItemWidthColorUserParams() {
        this(styluscoreJNI.new_InkItemWidthColorUserParams__SWIG_0(), true);
    }

    /**
     * Creates and owns a native record with both fields set. The no-argument form leaves their
     * values to native code.
     */
    public InkItemWidthColorUserParams(int width, long color) {
        this(styluscoreJNI.new_InkItemWidthColorUserParams__SWIG_1(width, color), true);
    }

    public void setWidth(int value) {
        styluscoreJNI.InkItemWidthColorUserParams_width_set(swigCPtr, this, value);
    }

    public int getWidth() {
        return styluscoreJNI.InkItemWidthColorUserParams_width_get(swigCPtr, this);
    }

    public void setColor(long value) {
        styluscoreJNI.InkItemWidthColorUserParams_color_set(swigCPtr, this, value);
    }

    public long getColor() {
        return styluscoreJNI.InkItemWidthColorUserParams_color_get(swigCPtr, this);
    }

    /**
     * A new owned record is built from obj's address. A null obj sends address 0.
     */
    public InkItemWidthColorUserParams(InkItemWidthColorUserParams obj) {
        this(styluscoreJNI.new_InkItemWidthColorUserParams__SWIG_2(InkItemWidthColorUserParams.getCPtr(obj), obj), true);
    }

    protected boolean swigCMemOwn;

    private long swigCPtr;
}
