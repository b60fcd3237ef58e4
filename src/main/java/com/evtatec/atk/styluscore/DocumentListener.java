/*
 * Wraps a native document listener whose five callbacks each pass this wrapper's pointer to the
 * native object: save outcomes, page-number changes and path changes. The class has no public
 * constructor, so instances come from a native pointer through the protected constructor. Deleting
 * an owning instance frees the native listener.
 */
package com.evtatec.atk.styluscore;

public class DocumentListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DocumentListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DocumentListener obj) {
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
        styluscoreJNI.delete_DocumentListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void documentSavedToTempWithSuccess(boolean success) {
    styluscoreJNI.DocumentListener_documentSavedToTempWithSuccess(swigCPtr, this, success);
  }

  public void documentSavedWithSuccess(boolean success) {
    styluscoreJNI.DocumentListener_documentSavedWithSuccess(swigCPtr, this, success);
  }

  /**
   * filePath is encoded with getBytes() in the default charset. A null path throws
   * NullPointerException before the native call, and documentPathChanged behaves the same way.
   */
  public void documentSavedAsWithSuccess(String filePath, boolean success) {
    styluscoreJNI.DocumentListener_documentSavedAsWithSuccess(swigCPtr, this, filePath.getBytes(), success);
  }

  /**
   * backward is passed on unchanged with the new page number.
   */
  public void documentPageNumberChanged(int pageViewNumber, boolean backward) {
    styluscoreJNI.DocumentListener_documentPageNumberChanged(swigCPtr, this, pageViewNumber, backward);
  }

  public void documentPathChanged(String filePath, boolean success) {
    styluscoreJNI.DocumentListener_documentPathChanged(swigCPtr, this, filePath.getBytes(), success);
  }

}
