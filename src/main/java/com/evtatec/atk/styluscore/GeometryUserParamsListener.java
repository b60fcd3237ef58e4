/*
 * Wraps a native listener for geometry user params. Its parent class holds an upcast pointer to
 * it. Merge, modification, byte conversion and derived-params requests go to styluscoreJNI, and
 * each InkItem is passed both as a pointer and as its wrapper.
 */
package com.evtatec.atk.styluscore;

public class GeometryUserParamsListener extends InkItemUserParamsListener {
  private transient long swigCPtr;

  protected GeometryUserParamsListener(long cPtr, boolean cMemoryOwn) {
    super(styluscoreJNI.GeometryUserParamsListener_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeometryUserParamsListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_GeometryUserParamsListener(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GeometryUserParamsListener() {
    this(styluscoreJNI.new_GeometryUserParamsListener__SWIG_0(), true);
  }

  public Object createMergedUserParams(InkItem item1, InkItem item2) {
    // The native merge result is not returned directly; it goes through
    // UserParamsGrefHelper.getUserParams, which yields the Java object.
    return UserParamsGrefHelper.getUserParams(styluscoreJNI.GeometryUserParamsListener_createMergedUserParams(swigCPtr, this, InkItem.getCPtr(item1), item1, InkItem.getCPtr(item2), item2));
  }

  public void modified(GeometryUserParams userParams, GeometryUserParams oldUserParams) {
    styluscoreJNI.GeometryUserParamsListener_modified(swigCPtr, this, GeometryUserParams.getCPtr(userParams), userParams, GeometryUserParams.getCPtr(oldUserParams), oldUserParams);
  }

  public byte[] fromUserParamsToBytes(InkItem item, Object userParams) {
    // The userParams object goes to native code as a plain Java reference, with no pointer lookup,
    // unlike the item.
    return styluscoreJNI.GeometryUserParamsListener_fromUserParamsToBytes(swigCPtr, this, InkItem.getCPtr(item), item, userParams);
  }

  public Object fromBytesToUserParams(InkItem item, byte[] bytes) {
    return styluscoreJNI.GeometryUserParamsListener_fromBytesToUserParams(swigCPtr, this, InkItem.getCPtr(item), item, bytes);
  }

  public Object createUserParamsFrom(InkItem src, InkItem originalTarget, int startIndex, Transform t) {
    // startIndex and the transform are forwarded unchanged; a null item or transform arrives as
    // pointer 0.
    return styluscoreJNI.GeometryUserParamsListener_createUserParamsFrom(swigCPtr, this, InkItem.getCPtr(src), src, InkItem.getCPtr(originalTarget), originalTarget, startIndex, Transform.getCPtr(t), t);
  }

  public GeometryUserParamsListener(GeometryUserParamsListener src) {
    this(styluscoreJNI.new_GeometryUserParamsListener__SWIG_1(GeometryUserParamsListener.getCPtr(src), src), true);
  }

}
