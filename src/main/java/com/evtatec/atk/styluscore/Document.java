/*
 * Wraps a native multi-page document. It sets size and dates, adds and removes pages, and saves,
 * moves, closes or removes the file, each call sending this wrapper's pointer through
 * styluscoreJNI. Size comes in two layers: static DefaultWidth and DefaultHeight values shared by
 * the whole process, and per-document values set with setWidth and setHeight. Path arguments are
 * encoded with getBytes() in the platform default charset, and a null path throws
 * NullPointerException. Most mutators return a boolean success flag instead of throwing.
 */
package com.evtatec.atk.styluscore;

public class Document {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Document(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Document obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Document(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Static: changes one native value shared by all documents, not this instance's width.
   * setDefaultHeight works the same way for height.
   */
  public static void setDefaultWidth(float value) {
    styluscoreJNI.Document_DefaultWidth_set(value);
  }

  public static float getDefaultWidth() {
    return styluscoreJNI.Document_DefaultWidth_get();
  }

  public static void setDefaultHeight(float value) {
    styluscoreJNI.Document_DefaultHeight_set(value);
  }

  public static float getDefaultHeight() {
    return styluscoreJNI.Document_DefaultHeight_get();
  }

  /**
   * Makes a new owned native document bound to documentPath. The no-argument constructor below
   * takes no path.
   */
  public Document(String documentPath) {
    this(styluscoreJNI.new_Document__SWIG_0(documentPath.getBytes()), true);
  }

  public Document() {
    this(styluscoreJNI.new_Document__SWIG_1(), true);
  }

  public void addListener(DocumentListener listener) {
    styluscoreJNI.Document_addListener(swigCPtr, this, DocumentListener.getCPtr(listener), listener);
  }

  public void removeListener(DocumentListener listener) {
    styluscoreJNI.Document_removeListener(swigCPtr, this, DocumentListener.getCPtr(listener), listener);
  }

  public String filePath() {
    return new String(styluscoreJNI.Document_filePath(swigCPtr, this));
  }

  public boolean isModified() {
    return styluscoreJNI.Document_isModified(swigCPtr, this);
  }

  public void setWidth(float width) {
    styluscoreJNI.Document_setWidth(swigCPtr, this, width);
  }

  public float width() {
    return styluscoreJNI.Document_width(swigCPtr, this);
  }

  public void setHeight(float height) {
    styluscoreJNI.Document_setHeight(swigCPtr, this, height);
  }

  public float height() {
    return styluscoreJNI.Document_height(swigCPtr, this);
  }

  /**
   * Dates are passed as double values. The boolean result tells whether native code accepted the
   * value, and the same holds for the modification and read dates.
   */
  public boolean setCreationDate(double d) {
    return styluscoreJNI.Document_setCreationDate(swigCPtr, this, d);
  }

  public double creationDate() {
    return styluscoreJNI.Document_creationDate(swigCPtr, this);
  }

  public boolean setModificationDate(double d) {
    return styluscoreJNI.Document_setModificationDate(swigCPtr, this, d);
  }

  public double modificationDate() {
    return styluscoreJNI.Document_modificationDate(swigCPtr, this);
  }

  public boolean setReadDate(double d) {
    return styluscoreJNI.Document_setReadDate(swigCPtr, this, d);
  }

  public double readDate() {
    return styluscoreJNI.Document_readDate(swigCPtr, this);
  }

  public int numberOfPages() {
    return styluscoreJNI.Document_numberOfPages(swigCPtr, this);
  }

  /**
   * Each call returns a new Page wrapper built with true as its second argument, so repeated calls
   * for one index give separate Java objects.
   */
  public Page page(int index) {
    return new Page(styluscoreJNI.Document_page(swigCPtr, this, index), true);
  }

  public boolean addPage() {
    return styluscoreJNI.Document_addPage(swigCPtr, this);
  }

  public boolean addPageAt(int index) {
    return styluscoreJNI.Document_addPageAt(swigCPtr, this, index);
  }

  public boolean removeFirstPage() {
    return styluscoreJNI.Document_removeFirstPage(swigCPtr, this);
  }

  public boolean removePageAt(int index) {
    return styluscoreJNI.Document_removePageAt(swigCPtr, this, index);
  }

  public boolean removeLastPage() {
    return styluscoreJNI.Document_removeLastPage(swigCPtr, this);
  }

  public boolean save(boolean append) {
    return styluscoreJNI.Document_save__SWIG_0(swigCPtr, this, append);
  }

  /**
   * The no-argument save, saveAs and saveToTemp overloads call their own native entry points
   * instead of delegating to the boolean forms, so native code alone decides their append
   * behavior.
   */
  public boolean save() {
    return styluscoreJNI.Document_save__SWIG_1(swigCPtr, this);
  }

  public boolean saveAs(String documentPath, boolean append) {
    return styluscoreJNI.Document_saveAs__SWIG_0(swigCPtr, this, documentPath.getBytes(), append);
  }

  public boolean saveAs(String documentPath) {
    return styluscoreJNI.Document_saveAs__SWIG_1(swigCPtr, this, documentPath.getBytes());
  }

  public boolean saveToTemp(boolean append) {
    return styluscoreJNI.Document_saveToTemp__SWIG_0(swigCPtr, this, append);
  }

  public boolean saveToTemp() {
    return styluscoreJNI.Document_saveToTemp__SWIG_1(swigCPtr, this);
  }

  public boolean move(String dstFilePath) {
    return styluscoreJNI.Document_move(swigCPtr, this, dstFilePath.getBytes());
  }

  public void closeDocument() {
    styluscoreJNI.Document_closeDocument(swigCPtr, this);
  }

  public boolean remove() {
    return styluscoreJNI.Document_remove(swigCPtr, this);
  }

  /**
   * Static call with no document pointer, so it acts on native state shared by all documents.
   */
  public static void flushProxy() {
    styluscoreJNI.Document_flushProxy();
  }

  /**
   * Copy constructor: the new wrapper owns the native document built from rhs.
   */
  public Document(Document rhs) {
    this(styluscoreJNI.new_Document__SWIG_2(Document.getCPtr(rhs), rhs), true);
  }

}
