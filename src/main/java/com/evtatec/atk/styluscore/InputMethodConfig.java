/*
 * Wraps a native input method configuration through styluscoreJNI: each setter and getter passes
 * the native address in swigCPtr, along with this object, to a matching native function. All
 * settings therefore live on the native side, and the Java object holds only that address and an
 * ownership flag. Strings go out as byte arrays from getBytes() and come back through new
 * String(byte[]), both in the platform default charset. String lists are copied into temporary
 * native ListString objects before the call, and delete() or finalize() frees the native object
 * when this wrapper owns it.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class InputMethodConfig {
	/**
	 * True when this wrapper must free the native object; delete() clears it before freeing, so
	 * the object is freed at most once.
	 */
	protected boolean swigCMemOwn;
	/**
	 * Address of the native object; 0 means nothing is attached, because none was set or delete()
	 * has already run.
	 */
	private long swigCPtr;

	/**
	 * Adopts an existing native address; with cMemoryOwn false, delete() only detaches and leaves
	 * freeing to another owner.
	 */
	protected InputMethodConfig(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Gives 0 for null, so the copy constructor, nativeEquals and notEquals hand a null argument
	 * down as a zero address.
	 */
	protected static long getCPtr(InputMethodConfig obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	/**
	 * Frees an owned native object when the wrapper is collected; the JVM does not promise when or
	 * whether finalize runs, so call delete() to release it at a known time.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized and idempotent: for an owned wrapper at address p, the first call frees p,
	 * clears the flag and zeroes the pointer, and a second call sees 0 and does nothing. A
	 * non-owning wrapper only zeroes its pointer. Methods called after this pass a zero address to
	 * the native side.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				styluscoreJNI.delete_InputMethodConfig(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public InputMethodConfig() {
		// Creates a fresh native configuration and takes ownership of it.
		this(styluscoreJNI.new_InputMethodConfig__SWIG_0(), true);
	}

	/**
	 * A null argument throws NullPointerException at getBytes() before any native call; the other
	 * String parameters in this class behave the same way.
	 */
	public void addResource(String richFile) {
		styluscoreJNI.InputMethodConfig_addResource(this.swigCPtr, this,
				richFile.getBytes());
	}

	public void addResourceDir(String dir) {
		styluscoreJNI.InputMethodConfig_addResourceDir(this.swigCPtr, this,
				dir.getBytes());
	}

	public void setLocale(String Locale) {
		styluscoreJNI.InputMethodConfig_setLocale(this.swigCPtr, this,
				Locale.getBytes());
	}

	public void setSpeedQualityCompromise(int compromise) {
		styluscoreJNI.InputMethodConfig_setSpeedQualityCompromise(
				this.swigCPtr, this, compromise);
	}

	public void setFreezeTimeout(int timeout) {
		styluscoreJNI.InputMethodConfig_setFreezeTimeout(this.swigCPtr, this,
				timeout);
	}

	public void setUnfreezeWordCount(int count) {
		styluscoreJNI.InputMethodConfig_setUnfreezeWordCount(this.swigCPtr,
				this, count);
	}

	public void setUnfreezeWordsAccrossLines(boolean unfreeze) {
		styluscoreJNI.InputMethodConfig_setUnfreezeWordsAccrossLines(
				this.swigCPtr, this, unfreeze);
	}

	public void setPrefixRecognition(boolean enabled) {
		styluscoreJNI.InputMethodConfig_setPrefixRecognition(this.swigCPtr,
				this, enabled);
	}

	public void setStrictAlienCharacters(boolean enabled) {
		styluscoreJNI.InputMethodConfig_setStrictAlienCharacters(
				this.swigCPtr, this, enabled);
	}

	public void setAutoIso(boolean enabled) {
		styluscoreJNI.InputMethodConfig_setAutoIso(this.swigCPtr, this, enabled);
	}

	public void setCandidateListSize(int mode, long unsignedInt) {
		styluscoreJNI.InputMethodConfig_setCandidateListSize(this.swigCPtr,
				this, mode, unsignedInt);
	}

	public void addLexicon(List<String> file) {
		// The loop adds every element of file in index order through native_add. Passing temp next
		// to its address keeps it reachable until the native call returns, because JNI holds its
		// arguments for the whole call.
		ListString temp = new ListString(file);
		int temp_size = file.size();
		for (int temp_index = 0; temp_index < temp_size; temp_index++) {
			temp.native_add(file.get(temp_index));
		}
		styluscoreJNI.InputMethodConfig_addLexicon(this.swigCPtr, this,
				ListString.getCPtr(temp), temp);
	}

	public void updateLexicon(List<String> file) {
		// Uses the same list copying as addLexicon, but hands the list to the native update call.
		ListString temp = new ListString(file);
		int temp_size = file.size();
		for (int temp_index = 0; temp_index < temp_size; temp_index++) {
			temp.native_add(file.get(temp_index));
		}
		styluscoreJNI.InputMethodConfig_updateLexicon(this.swigCPtr, this,
				ListString.getCPtr(temp), temp);
	}

	public void addLexiconEntry(String entry) {
		styluscoreJNI.InputMethodConfig_addLexiconEntry(this.swigCPtr, this,
				entry.getBytes());
	}

	public void setCertificate(byte[] certificate) {
		styluscoreJNI.InputMethodConfig_setCertificate(this.swigCPtr, this,
				certificate);
	}

	public void setProtectionListener(styluscore.IRuntimeEngineListener listener) {
		styluscoreJNI.InputMethodConfig_setProtectionListener(this.swigCPtr,
				this, listener);
	}

	public void setProductID(int productID) {
		styluscoreJNI.InputMethodConfig_setProductID(this.swigCPtr, this,
				productID);
	}

	public void setCoordinateResolution(float dpi) {
		styluscoreJNI.InputMethodConfig_setCoordinateResolution(
				this.swigCPtr, this, dpi);
	}

	public void setChineseCharsAsWords(boolean enabled) {
		styluscoreJNI.InputMethodConfig_setChineseCharsAsWords(
				this.swigCPtr, this, enabled);
	}

	public List<String> resources() {
		// The returned list is built with ownership true, so deleting or collecting it frees the
		// native result; missingResources and supplementaryLexicon work the same way.
		return new ListString(styluscoreJNI.InputMethodConfig_resources(this.swigCPtr, this), true);
	}

	public List<String> missingResources() {
		return new ListString(styluscoreJNI.InputMethodConfig_missingResources(this.swigCPtr, this), true);
	}

	public List<String> supplementaryLexicon() {
		return new ListString(styluscoreJNI.InputMethodConfig_supplementaryLexicon(this.swigCPtr, this), true);
	}

	public int speedQualityCompromise() {
		return styluscoreJNI.InputMethodConfig_speedQualityCompromise(this.swigCPtr, this);
	}

	public int freezeTimeout() {
		return styluscoreJNI.InputMethodConfig_freezeTimeout(this.swigCPtr, this);
	}

	public int unfreezeWordCount() {
		return styluscoreJNI.InputMethodConfig_unfreezeWordCount(this.swigCPtr, this);
	}

	public boolean unfreezeWordsAccrossLines() {
		return styluscoreJNI.InputMethodConfig_unfreezeWordsAccrossLines(this.swigCPtr, this);
	}

	public boolean isPrefixRecognition() {
		return styluscoreJNI.InputMethodConfig_isPrefixRecognition(this.swigCPtr, this);
	}

	public boolean strictAlienCharacters() {
		return styluscoreJNI.InputMethodConfig_strictAlienCharacters(this.swigCPtr, this);
	}

	public boolean autoIso() {
		return styluscoreJNI.InputMethodConfig_autoIso(this.swigCPtr, this);
	}

	public int localeTextDirection() {
		return styluscoreJNI.InputMethodConfig_localeTextDirection(this.swigCPtr, this);
	}

	public String locale() {
		return new String(styluscoreJNI.InputMethodConfig_locale(this.swigCPtr, this));
	}

	public long candidateListSize(int mode) {
		return styluscoreJNI.InputMethodConfig_candidateListSize(this.swigCPtr, this, mode);
	}

	public VectorChar certificate() {
		// Unlike the list getters, this wraps the result with ownership false, so deleting or
		// collecting the returned VectorChar never frees the native data.
		return new VectorChar(styluscoreJNI.InputMethodConfig_certificate(this.swigCPtr, this), false);
	}

	public styluscore.IRuntimeEngineListener protectionListener() {
		return styluscoreJNI.InputMethodConfig_protectionListener(this.swigCPtr, this);
	}

	public int productID() {
		return styluscoreJNI.InputMethodConfig_productID(this.swigCPtr, this);
	}

	public float coordinateResolution() {
		return styluscoreJNI.InputMethodConfig_coordinateResolution(this.swigCPtr, this);
	}

	public boolean chineseCharsAsWords() {
		return styluscoreJNI.InputMethodConfig_chineseCharsAsWords(this.swigCPtr, this);
	}

	public String searchResource(String name) {
		// name is encoded with getBytes() and the reply decoded with new String, both in the
		// platform default charset.
		return new String(styluscoreJNI.InputMethodConfig_searchResource(this.swigCPtr, this, name.getBytes()));
	}

	public boolean nativeEquals(InputMethodConfig other) {
		// A null other reaches the native side as address 0 through getCPtr.
		return styluscoreJNI.InputMethodConfig_nativeEquals(this.swigCPtr, this, getCPtr(other), other);
	}

	public boolean notEquals(InputMethodConfig other) {
		return styluscoreJNI.InputMethodConfig_notEquals(this.swigCPtr, this, getCPtr(other), other);
	}

	public InputMethodConfig(InputMethodConfig other) {
		// Builds a new native object from other's and owns it, so the copy has its own ownership
		// flag, independent of other; a null other passes address 0.
		this(styluscoreJNI.new_InputMethodConfig__SWIG_1(getCPtr(other), other), true);
	}
}
