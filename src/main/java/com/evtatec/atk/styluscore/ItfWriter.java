/*
 * Wraps a native writer that collects configs, ink fields, comments and strokes, each optionally
 * under a name, and writes them to the file whose path is given to write(). Each setter and add
 * call passes the native handle of its argument, and addStrokes first mirrors the Java list into a
 * ListInkItem with native_add. Output options are switched with the Property codes, and failure is
 * read back through failed(), errorCode(), errorLine() and errorString(). Strings cross as bytes
 * in the platform default charset.
 */
package com.evtatec.atk.styluscore;

import java.util.Iterator;
import java.util.List;

public class ItfWriter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ItfWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItfWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing: the flag is cleared before the native delete and the handle is
   * zeroed after it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ItfWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ItfWriter() {
    this(styluscoreJNI.new_ItfWriter__SWIG_0(), true);
  }

  public void setConfig(InputMethodConfig c, String name) {
    // name.getBytes() throws NullPointerException on a null name; the overload below takes no
    // name.
    styluscoreJNI.ItfWriter_setConfig__SWIG_0(swigCPtr, this, InputMethodConfig.getCPtr(c), c, name.getBytes());
  }

  public void setConfig(InputMethodConfig c) {
    styluscoreJNI.ItfWriter_setConfig__SWIG_1(swigCPtr, this, InputMethodConfig.getCPtr(c), c);
  }

  public void setField(InkField f, String name) {
    styluscoreJNI.ItfWriter_setField__SWIG_0(swigCPtr, this, InkField.getCPtr(f), f, name.getBytes());
  }

  public void setField(InkField f) {
    styluscoreJNI.ItfWriter_setField__SWIG_1(swigCPtr, this, InkField.getCPtr(f), f);
  }

  public void setComment(String name, String comment) {
    styluscoreJNI.ItfWriter_setComment__SWIG_0(swigCPtr, this, name.getBytes(), comment.getBytes());
  }

  public void setComment(String comment) {
    styluscoreJNI.ItfWriter_setComment__SWIG_1(swigCPtr, this, comment.getBytes());
  }

  /**
   * property takes one of the ItfWriter.Property values. enableProperty and disableProperty switch
   * the same setting.
   */
  public void enableProperty(int property) {
    styluscoreJNI.ItfWriter_enableProperty(swigCPtr, this, property);
  }

  public void disableProperty(int property) {
    styluscoreJNI.ItfWriter_disableProperty(swigCPtr, this, property);
  }

  public void addStroke(InkItem item) {
    styluscoreJNI.ItfWriter_addStroke(swigCPtr, this, InkItem.getCPtr(item), item);
  }

  public void addStrokes(List<InkItem> items) {
    // Elements reach native code only through native_add in the loop, which is bounded by
    // items.size(), so items must not change size while being copied.
    ListInkItem intermediate_list = new ListInkItem(items);
    Iterator<InkItem> it;
    int i;
    for (i = 0, it = items.iterator(); i < items.size(); ++i) {
      intermediate_list.native_add(it.next());
    }
    styluscoreJNI.ItfWriter_addStrokes(swigCPtr, this, ListInkItem.getCPtr(intermediate_list), intermediate_list);
  }

  public void write(String filename) {
    styluscoreJNI.ItfWriter_write(swigCPtr, this, filename.getBytes());
  }

  public boolean failed() {
    return styluscoreJNI.ItfWriter_failed(swigCPtr, this);
  }

  public int errorCode() {
    return styluscoreJNI.ItfWriter_errorCode(swigCPtr, this);
  }

  public int errorLine() {
    return styluscoreJNI.ItfWriter_errorLine(swigCPtr, this);
  }

  public String errorString() {
    return new String(styluscoreJNI.ItfWriter_errorString(swigCPtr, this));
  }

  public static String errorCodeToString(int code) {
    return new String(styluscoreJNI.ItfWriter_errorCodeToString(code));
  }

  /**
   * The new wrapper owns the native object returned for w's handle; a null w passes handle 0.
   */
  public ItfWriter(ItfWriter w) {
    this(styluscoreJNI.new_ItfWriter__SWIG_1(ItfWriter.getCPtr(w), w), true);
  }

  /**
   * Plain int codes for enableProperty and disableProperty, for example WriteTimestamps is 0; the
   * class holds no state.
   */
  public static final class Property {
    public final static int WriteTimestamps = 0;
    public final static int FullResourcesPath = 1;
  }
}
