/*
 * Wraps a native item description made of a label and a display-value flag, created and read
 * through styluscoreJNI. The label crosses as bytes in the platform default charset, and delete()
 * or finalize() frees the native object when this wrapper owns it.
 */
package com.evtatec.atk.styluscore;

public class ItemInfo {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected ItemInfo(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(ItemInfo obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				styluscoreJNI.delete_ItemInfo(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public ItemInfo() {
		this(styluscoreJNI.new_ItemInfo__SWIG_0(), true);
	}

	public ItemInfo(String label, boolean displayValue) {
		// A null label throws NullPointerException at getBytes() before the native object is
		// created.
		this(styluscoreJNI.new_ItemInfo__SWIG_1(label.getBytes(),
				displayValue), true);
	}

	public String getLabel() {
		return new String(styluscoreJNI.ItemInfo_getLabel(this.swigCPtr, this));
	}

	public boolean getDisplayValue() {
		return styluscoreJNI.ItemInfo_getDisplayValue(this.swigCPtr, this);
	}

	public boolean valid() {
		return styluscoreJNI.ItemInfo_valid(this.swigCPtr, this);
	}

	public ItemInfo(ItemInfo other) {
		this(styluscoreJNI.new_ItemInfo__SWIG_2(getCPtr(other), other), true);
	}
}
