/*
 * Wraps one native page, and every method forwards to styluscoreJNI with the page's pointer.
 * Beyond that pointer and the ownership flag, no state is kept on the Java side. A page is built
 * from a Document and an index, with no arguments, or as a copy of another page. In each case the
 * new Page owns its native page until delete runs. The date setters report success as a boolean,
 * while the width and height setters return nothing.
 */
package com.evtatec.atk.styluscore;

public class Page {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Page(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Page obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Runs at most once in effect: the pointer is zeroed after the first call, and the native page
   * is freed only if it is owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Page(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Page(Document document, int index) {
    this(styluscoreJNI.new_Page__SWIG_0(Document.getCPtr(document), document, index), true);
  }

  public Page() {
    this(styluscoreJNI.new_Page__SWIG_1(), true);
  }

  /**
   * Dates travel as doubles, and the boolean result comes straight from the native setter.
   */
  public boolean setCreationDate(double creationDate) {
    return styluscoreJNI.Page_setCreationDate(swigCPtr, this, creationDate);
  }

  public double creationDate() {
    return styluscoreJNI.Page_creationDate(swigCPtr, this);
  }

  public boolean setModificationDate(double modificationDate) {
    return styluscoreJNI.Page_setModificationDate(swigCPtr, this, modificationDate);
  }

  public double modificationDate() {
    return styluscoreJNI.Page_modificationDate(swigCPtr, this);
  }

  public boolean setReadDate(double readDate) {
    return styluscoreJNI.Page_setReadDate(swigCPtr, this, readDate);
  }

  public double readDate() {
    return styluscoreJNI.Page_readDate(swigCPtr, this);
  }

  public void setWidth(float newWidth) {
    styluscoreJNI.Page_setWidth(swigCPtr, this, newWidth);
  }

  public float width() {
    return styluscoreJNI.Page_width(swigCPtr, this);
  }

  public void setHeight(float newHeight) {
    styluscoreJNI.Page_setHeight(swigCPtr, this, newHeight);
  }

  public float height() {
    return styluscoreJNI.Page_height(swigCPtr, this);
  }

  public int strokeCount() {
    return styluscoreJNI.Page_strokeCount(swigCPtr, this);
  }

  public boolean saveToTemp() {
    return styluscoreJNI.Page_saveToTemp(swigCPtr, this);
  }

  public boolean save() {
    return styluscoreJNI.Page_save(swigCPtr, this);
  }

  public boolean canUndo() {
    return styluscoreJNI.Page_canUndo(swigCPtr, this);
  }

  public boolean undo() {
    return styluscoreJNI.Page_undo(swigCPtr, this);
  }

  public boolean canRedo() {
    return styluscoreJNI.Page_canRedo(swigCPtr, this);
  }

  public boolean redo() {
    return styluscoreJNI.Page_redo(swigCPtr, this);
  }

  public boolean close() {
    return styluscoreJNI.Page_close(swigCPtr, this);
  }

  public void setBackgroundColor(Color color) {
    styluscoreJNI.Page_setBackgroundColor(swigCPtr, this, Color.getCPtr(color), color);
  }

  /**
   * The bits buffer is passed only as a raw pointer alongside the pixel width and height; nothing
   * here checks that the buffer matches them.
   */
  public void setBackgroundImage(int width, int height, SWIGTYPE_p_void bits) {
    styluscoreJNI.Page_setBackgroundImage(swigCPtr, this, width, height, SWIGTYPE_p_void.getCPtr(bits));
  }

  public String addObject(String type, String data) {
    // Both type and data are encoded with the platform default charset, and the returned bytes are
    // decoded into a new String the same way.
    return new String(styluscoreJNI.Page_addObject(swigCPtr, this, type.getBytes(), data.getBytes()));
  }

  public Page(Page arg0) {
    this(styluscoreJNI.new_Page__SWIG_2(Page.getCPtr(arg0), arg0), true);
  }

}
