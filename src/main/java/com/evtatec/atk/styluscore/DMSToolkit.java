/*
 * Manages document storage on the native side. It creates Document objects for paths, saves, moves
 * and deletes them, and tracks an origin directory and a temporary directory. Each String argument
 * is turned into bytes with getBytes(), which uses the platform default charset, so non-ASCII
 * paths depend on that setting. A null String throws NullPointerException before any native call.
 * Most operations report success only as a boolean result.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class DMSToolkit {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DMSToolkit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DMSToolkit obj) {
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
        styluscoreJNI.delete_DMSToolkit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DMSToolkit() {
    this(styluscoreJNI.new_DMSToolkit__SWIG_0(), true);
  }

  /**
   * Wraps the returned native list in ListString and hands it out as List<String>.
   */
  public List<String> getFilePaths() {
    return new ListString(styluscoreJNI.DMSToolkit_getFilePaths(swigCPtr, this), true);
  }

  public void setOriginDirectory(String originDirectory) {
    styluscoreJNI.DMSToolkit_setOriginDirectory(swigCPtr, this, originDirectory.getBytes());
  }

  public String getOriginDirectory() {
    return new String(styluscoreJNI.DMSToolkit_getOriginDirectory(swigCPtr, this));
  }

  /**
   * Unlike setOriginDirectory, this reports whether native code accepted the directory.
   */
  public boolean setTempDirectory(String tempDirectory) {
    return styluscoreJNI.DMSToolkit_setTempDirectory(swigCPtr, this, tempDirectory.getBytes());
  }

  public String getTempDirectory() {
    return new String(styluscoreJNI.DMSToolkit_getTempDirectory(swigCPtr, this));
  }

  /**
   * Returns a Document that owns its native object, so the caller must delete() it or leave it to
   * finalization.
   */
  public Document createDocumentWithPath(String path) {
    return new Document(styluscoreJNI.DMSToolkit_createDocumentWithPath(swigCPtr, this, path.getBytes()), true);
  }

  public boolean deleteDocumentAtPath(String path) {
    return styluscoreJNI.DMSToolkit_deleteDocumentAtPath(swigCPtr, this, path.getBytes());
  }

  /**
   * A null document reaches native code as pointer 0. append is passed on unchanged.
   */
  public boolean saveDocument(Document document, boolean append) {
    return styluscoreJNI.DMSToolkit_saveDocument(swigCPtr, this, Document.getCPtr(document), document, append);
  }

  public boolean saveDocumentAs(Document document, String path, boolean append) {
    return styluscoreJNI.DMSToolkit_saveDocumentAs(swigCPtr, this, Document.getCPtr(document), document, path.getBytes(), append);
  }

  public boolean moveDocumentToPath(Document document, String path) {
    return styluscoreJNI.DMSToolkit_moveDocumentToPath(swigCPtr, this, Document.getCPtr(document), document, path.getBytes());
  }

  public boolean moveFileFromPathToPath(String srcPath, String dstPath) {
    return styluscoreJNI.DMSToolkit_moveFileFromPathToPath(swigCPtr, this, srcPath.getBytes(), dstPath.getBytes());
  }

  public DMSToolkit(DMSToolkit rhs) {
    this(styluscoreJNI.new_DMSToolkit__SWIG_1(DMSToolkit.getCPtr(rhs), rhs), true);
  }

}
