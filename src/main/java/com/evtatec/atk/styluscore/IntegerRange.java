/*
 * Wraps a native integer range: every query and set operation runs on the native side through
 * styluscoreJNI, using the address in swigCPtr. equals and hashCode delegate to native code, so
 * Java equality follows the native comparison rather than object identity. unitedTo,
 * substractedFrom and intersectedWith copy a Java list into a temporary native ListIntegerRange,
 * then wrap the native result in a new list that owns it.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class IntegerRange {
	protected boolean swigCMemOwn;
	/**
	 * Native address; 0 once delete() has run.
	 */
	private long swigCPtr;

	protected IntegerRange(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(IntegerRange obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The first call on an owned range frees it and zeroes the pointer; later calls find 0 and do
	 * nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				styluscoreJNI.delete_IntegerRange(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public boolean equals(Object other) {
		// Gives false for null or any object that is not an IntegerRange, and otherwise asks the
		// native side through nativeEquals.
		return (other != null) && (other instanceof IntegerRange) ? nativeEquals((IntegerRange)other) : false;
	}

	public IntegerRange() {
		this(styluscoreJNI.new_IntegerRange__SWIG_0(), true);
	}

	public IntegerRange(int begin, int end) {
		// begin and end are passed to the native constructor unchanged.
		this(styluscoreJNI.new_IntegerRange__SWIG_1(begin, end), true);
	}

	public List<IntegerRange> unitedTo(List<IntegerRange> ranges) {
		// The loop adds each element in index order. The result is wrapped with ownership true, so
		// that list frees the native result when it is deleted or collected.
		ListIntegerRange temp = new ListIntegerRange(ranges);
		int temp_size = ranges.size();
		for (int temp_index = 0; temp_index < temp_size; temp_index++) {
			temp.native_add(ranges.get(temp_index));
		}
		return new ListIntegerRange(styluscoreJNI.IntegerRange_unitedTo(this.swigCPtr, this, ListIntegerRange.getCPtr(temp), temp), true);
	}

	public List<IntegerRange> substractedFrom(List<IntegerRange> ranges) {
		// Uses the same list copying as unitedTo, then runs the native subtraction.
		ListIntegerRange temp = new ListIntegerRange(ranges);
		int temp_size = ranges.size();
		for (int temp_index = 0; temp_index < temp_size; temp_index++) {
			temp.native_add(ranges.get(temp_index));
		}
		return new ListIntegerRange(styluscoreJNI.IntegerRange_substractedFrom(this.swigCPtr, this, ListIntegerRange.getCPtr(temp), temp), true);
	}

	public List<IntegerRange> intersectedWith(List<IntegerRange> ranges) {
		ListIntegerRange temp = new ListIntegerRange(ranges);
		int temp_size = ranges.size();
		for (int temp_index = 0; temp_index < temp_size; temp_index++) {
			temp.native_add(ranges.get(temp_index));
		}
		return new ListIntegerRange(styluscoreJNI.IntegerRange_intersectedWith(this.swigCPtr, this, ListIntegerRange.getCPtr(temp), temp), true);
	}

	public boolean contains(int n) {
		// This overload tests a single int; the next one tests a whole range, where a null other
		// passes address 0.
		return styluscoreJNI.IntegerRange_contains__SWIG_0(this.swigCPtr, this, n);
	}

	public boolean contains(IntegerRange other) {
		return styluscoreJNI.IntegerRange_contains__SWIG_1(this.swigCPtr, this, getCPtr(other), other);
	}

	public boolean intersects(IntegerRange other) {
		return styluscoreJNI.IntegerRange_intersects(this.swigCPtr, this, getCPtr(other), other);
	}

	public boolean isEmpty() {
		return styluscoreJNI.IntegerRange_isEmpty(this.swigCPtr, this);
	}

	public int length() {
		return styluscoreJNI.IntegerRange_length(this.swigCPtr, this);
	}

	public int begin() {
		return styluscoreJNI.IntegerRange_begin(this.swigCPtr, this);
	}

	public int end() {
		return styluscoreJNI.IntegerRange_end(this.swigCPtr, this);
	}

	public int hashCode() {
		return styluscoreJNI.IntegerRange_hashCode(this.swigCPtr, this);
	}

	public boolean nativeEquals(IntegerRange other) {
		return styluscoreJNI.IntegerRange_nativeEquals(this.swigCPtr, this, getCPtr(other), other);
	}

	public boolean notEquals(IntegerRange other) {
		return styluscoreJNI.IntegerRange_notEquals(this.swigCPtr, this, getCPtr(other), other);
	}

	public IntegerRange(IntegerRange other) {
		// Builds a new, separately owned native copy of other; a null other passes address 0.
		this(styluscoreJNI.new_IntegerRange__SWIG_2(getCPtr(other), other), true);
	}
}
