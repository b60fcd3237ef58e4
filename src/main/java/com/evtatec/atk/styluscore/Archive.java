/*
 * Java handle to a native archive that serializes ink data to bytes and reads it back. An archive
 * is created empty, at a version, from a byte buffer, or from an ink flag and a label. The write
 * methods append fields, ints, segments and items; getBytes() and getByteCount() expose the
 * result. The read methods parse those same kinds of values. Calls forward to styluscoreJNI with
 * the stored pointer, and delete() frees the native archive once if this handle owns it.
 */
package com.evtatec.atk.styluscore;

public class Archive {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected Archive(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Archive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer after freeing makes repeated delete() calls and the later finalize()
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Archive(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Archive(long version) {
    this(styluscoreJNI.new_Archive_version(version), true);
  }

  public Archive() {
    this(styluscoreJNI.new_Archive_empty(), true);
  }

  public Archive(byte[] buffer, long version) {
    this(styluscoreJNI.new_Archive_bytes_version(buffer, version), true);
  }

  public Archive(byte[] buffer) {
    this(styluscoreJNI.new_Archive_bytes(buffer), true);
  }

  public void setVersion(long v) {
    styluscoreJNI.Archive_setVersion(swigCPtr, this, v);
  }

  public long getVersion() {
    return styluscoreJNI.Archive_getVersion(swigCPtr, this);
  }

  public static long getMaxSupportedVersion() {
    return styluscoreJNI.Archive_getMaxSupportedVersion();
  }

  public boolean nativeEquals(Archive rhs) {
    return styluscoreJNI.Archive_nativeEquals(swigCPtr, this, Archive.getCPtr(rhs), rhs);
  }

  /**
   * The label crosses to native code as bytes encoded with the platform default charset, so
   * non-ASCII labels depend on that setting.
   */
  public Archive(boolean isInk, String label) {
    this(styluscoreJNI.new_Archive__SWIG_0(isInk, label.getBytes()), true);
  }

  public Archive(boolean isInk, String label, int version) {
    this(styluscoreJNI.new_Archive__SWIG_1(isInk, label.getBytes(), version), true);
  }

  public Archive(Archive copy) {
    this(styluscoreJNI.new_Archive__SWIG_2(Archive.getCPtr(copy), copy), true);
  }

  /**
   * Each read returns a fresh wrapper that owns the native object it was given. The listener is
   * passed both as a pointer and as a Java object, which keeps it reachable for the length of the
   * call.
   */
  public InkField readInkField(InkItemUserParamsListener parameters) {
    return new InkField(styluscoreJNI.Archive_readInkField(swigCPtr, this, InkItemUserParamsListener.getCPtr(parameters), parameters), true);
  }

  public Segment readSegment(InkItemUserParamsListener parameters) {
    return new Segment(styluscoreJNI.Archive_readSegment(swigCPtr, this, InkItemUserParamsListener.getCPtr(parameters), parameters), true);
  }

  public InkItem readInkItem(InkItemUserParamsListener parameters) {
    return new InkItem(styluscoreJNI.Archive_readInkItem(swigCPtr, this, InkItemUserParamsListener.getCPtr(parameters), parameters), true);
  }

  public int readInt(InkItemUserParamsListener parameters) {
    return styluscoreJNI.Archive_readInt(swigCPtr, this, InkItemUserParamsListener.getCPtr(parameters), parameters);
  }

  public void writeInkField(InkField data) {
    styluscoreJNI.Archive_writeInkField(swigCPtr, this, InkField.getCPtr(data), data);
  }

  public void writeSegment(Segment segment) {
    styluscoreJNI.Archive_writeSegment(swigCPtr, this, Segment.getCPtr(segment), segment);
  }

  public void writeInkItem(InkItem segment) {
    styluscoreJNI.Archive_writeInkItem(swigCPtr, this, InkItem.getCPtr(segment), segment);
  }

  public void writeInt(int value) {
    styluscoreJNI.Archive_writeInt(swigCPtr, this, value);
  }

  /**
   * The count and the byte array come from the archive as it stands when called, so read them
   * after all writes.
   */
  public int getByteCount() {
    return styluscoreJNI.Archive_getByteCount(swigCPtr, this);
  }

  public byte[] getBytes() {
    return styluscoreJNI.Archive_getBytes(swigCPtr, this);
  }

}
