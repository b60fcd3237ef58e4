/*
 * Wraps a native input method listener: each event method forwards its arguments to a matching
 * styluscoreJNI function, along with the address in swigCPtr and this object. InputMethod,
 * InkLocation and InkRange arguments are turned into addresses by their getCPtr helpers, which
 * give 0 for null. The Java objects are passed as well, which keeps them reachable for the call.
 * Gesture events carry either an ink location (return, single tap, insert, join) or an ink range
 * (erase, overwrite, selection, underline and the shape gestures), while configured, progress and
 * flowSync carry plain ints.
 */
package com.evtatec.atk.styluscore;

public class InputMethodListener {
	/**
	 * True when this wrapper must free the native listener; delete() clears it first so the
	 * listener is freed at most once.
	 */
	protected boolean swigCMemOwn;
	/**
	 * Native listener address; 0 once delete() has run.
	 */
	private long swigCPtr;

	protected InputMethodListener(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null, which the copy constructor relies on to pass a missing listener down.
	 */
	protected static long getCPtr(InputMethodListener obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	/**
	 * Backs up delete() for owned listeners; the JVM gives no timing guarantee for finalize.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * For an owned listener the first call frees it and zeroes the pointer; any later call sees 0
	 * and returns at once. A non-owning wrapper only zeroes the pointer.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				styluscoreJNI.delete_InputMethodListener(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public void configured(InputMethod inputMethod, int resultCode) {
		// resultCode is forwarded unchanged as an int.
		styluscoreJNI.InputMethodListener_configured(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod, resultCode);
	}

	public void spaceGesture(InputMethod inputMethod) {
		styluscoreJNI.InputMethodListener_spaceGesture(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod);
	}

	public void backspaceGesture(InputMethod inputMethod) {
		styluscoreJNI.InputMethodListener_backspaceGesture(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod);
	}

	public void returnGesture(InputMethod inputMethod, InkLocation location) {
		// location passes through InkLocation.getCPtr, so a null location becomes address 0; the
		// other location gestures below pass it the same way.
		styluscoreJNI.InputMethodListener_returnGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkLocation.getCPtr(location), location);
	}

	public void singleTapGesture(InputMethod inputMethod, InkLocation location) {
		styluscoreJNI.InputMethodListener_singleTapGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkLocation.getCPtr(location), location);
	}

	public void insertGesture(InputMethod inputMethod, InkLocation location) {
		styluscoreJNI.InputMethodListener_insertGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkLocation.getCPtr(location), location);
	}

	public void joinGesture(InputMethod inputMethod, InkLocation location) {
		styluscoreJNI.InputMethodListener_joinGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkLocation.getCPtr(location), location);
	}

	public void eraseGesture(InputMethod inputMethod, InkRange range) {
		// range passes through InkRange.getCPtr, so a null range becomes address 0; every range
		// gesture below uses the same pattern.
		styluscoreJNI.InputMethodListener_eraseGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkRange.getCPtr(range), range);
	}

	public void overwriteGesture(InputMethod inputMethod, InkRange range) {
		styluscoreJNI.InputMethodListener_overwriteGesture(this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod, InkRange.getCPtr(range), range);
	}

	public void selectionGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_selectionGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod,
				InkRange.getCPtr(range), range);
	}

	public void underlineGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_underlineGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod,
				InkRange.getCPtr(range), range);
	}

	public void junctionGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_junctionGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod,
				InkRange.getCPtr(range), range);
	}

	public void perpendicularGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_perpendicularGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod,
				InkRange.getCPtr(range), range);
	}

	public void angleGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_angleGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod), inputMethod,
				InkRange.getCPtr(range), range);
	}

	public void parallelGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_parallelGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod),
				inputMethod, InkRange.getCPtr(range), range);
	}

	public void lengthGesture(InputMethod inputMethod,
			InkRange range) {
		styluscoreJNI.InputMethodListener_lengthGesture(
				this.swigCPtr, this, InputMethod.getCPtr(inputMethod),
				inputMethod, InkRange.getCPtr(range), range);
	}

	public void progress(InputMethod inputMethod, int stepNumber,
			int status) {
		// stepNumber and status are forwarded unchanged as ints.
		styluscoreJNI.InputMethodListener_progress(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod, stepNumber,
				status);
	}

	public void update(InputMethod inputMethod) {
		styluscoreJNI.InputMethodListener_update(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod);
	}

	public void flowSync(InputMethod inputMethod, int ts) {
		// ts is forwarded unchanged as an int.
		styluscoreJNI.InputMethodListener_flowSync(this.swigCPtr,
				this, InputMethod.getCPtr(inputMethod), inputMethod, ts);
	}

	public InputMethodListener() {
		// Creates a fresh native listener owned by this wrapper.
		this(styluscoreJNI.new_InputMethodListener__SWIG_0(), true);
	}

	public InputMethodListener(InputMethodListener listener) {
		// Copies the given listener's native object into a new one owned by this wrapper; a null
		// listener passes address 0.
		this(styluscoreJNI.new_InputMethodListener__SWIG_1(getCPtr(
				listener), listener), true);
	}
}
