/*
 * Wraps a native length made of a float value and a unit label, built and read through
 * styluscoreJNI. The label is sent with getBytes() and read back with new String, both in the
 * platform default charset, and delete() or finalize() frees an owned native object.
 */
package com.evtatec.atk.styluscore;

public class ItemLength {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected ItemLength(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(ItemLength obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				styluscoreJNI.delete_ItemLength(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public ItemLength() {
		this(styluscoreJNI.new_ItemLength__SWIG_0(), true);
	}

	public ItemLength(float value, String unitLabel) {
		// A null unitLabel throws NullPointerException at getBytes() before any native object is
		// made.
		this(styluscoreJNI.new_ItemLength__SWIG_1(value,
				unitLabel.getBytes()), true);
	}

	public float getValue() {
		return styluscoreJNI.ItemLength_getValue(this.swigCPtr, this);
	}

	public String getUnitLabel() {
		return new String(styluscoreJNI.ItemLength_getUnitLabel(this.swigCPtr, this));
	}

	public boolean valid() {
		return styluscoreJNI.ItemLength_valid(this.swigCPtr, this);
	}

	public ItemLength(ItemLength other) {
		this(styluscoreJNI.new_ItemLength__SWIG_2(getCPtr(other), other), true);
	}
}
