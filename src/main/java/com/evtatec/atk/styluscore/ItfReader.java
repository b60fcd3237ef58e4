/*
 * Wraps a native reader that opens the file given by path in its constructor and exposes what was
 * read: field names, default or named configs, ink fields, comments and strokes, plus error state.
 * Strings cross to native code as bytes from String.getBytes() and come back through new
 * String(byte[]), both using the platform default charset. Configs, fields and strokes come back
 * in owned wrappers, while fields() returns a non-owning list.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class ItfReader {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ItfReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItfReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing: ownership is cleared before the native delete and the handle is
   * zeroed after it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ItfReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ItfReader(String filename) {
    // A null filename throws NullPointerException from getBytes() before any native object is
    // created.
    this(styluscoreJNI.new_ItfReader__SWIG_0(filename.getBytes()), true);
  }

  public List<String> fields() {
    // Passes false, so deleting the list of names never frees native memory.
    return new ListString(styluscoreJNI.ItfReader_fields(swigCPtr, this), false);
  }

  public InputMethodConfig config(String field) {
    return new InputMethodConfig(styluscoreJNI.ItfReader_config__SWIG_0(swigCPtr, this, field.getBytes()), true);
  }

  public InputMethodConfig config() {
    return new InputMethodConfig(styluscoreJNI.ItfReader_config__SWIG_1(swigCPtr, this), true);
  }

  public InkField field(String name) {
    return new InkField(styluscoreJNI.ItfReader_field__SWIG_0(swigCPtr, this, name.getBytes()), true);
  }

  public InkField field() {
    return new InkField(styluscoreJNI.ItfReader_field__SWIG_1(swigCPtr, this), true);
  }

  public String comment(String name) {
    return new String(styluscoreJNI.ItfReader_comment__SWIG_0(swigCPtr, this, name.getBytes()));
  }

  public String comment() {
    return new String(styluscoreJNI.ItfReader_comment__SWIG_1(swigCPtr, this));
  }

  /**
   * Errors are read through failed(), errorCode(), errorLine() and errorString();
   * errorCodeToString() is static and needs no reader.
   */
  public boolean failed() {
    return styluscoreJNI.ItfReader_failed(swigCPtr, this);
  }

  public int errorCode() {
    return styluscoreJNI.ItfReader_errorCode(swigCPtr, this);
  }

  public int errorLine() {
    return styluscoreJNI.ItfReader_errorLine(swigCPtr, this);
  }

  public String errorString() {
    return new String(styluscoreJNI.ItfReader_errorString(swigCPtr, this));
  }

  public static String errorCodeToString(int code) {
    return new String(styluscoreJNI.ItfReader_errorCodeToString(code));
  }

  public List<InkItem> strokes() {
    return new ListInkItem(styluscoreJNI.ItfReader_strokes(swigCPtr, this), true);
  }

  public ItfReader(ItfReader r) {
    this(styluscoreJNI.new_ItfReader__SWIG_1(ItfReader.getCPtr(r), r), true);
  }

}
