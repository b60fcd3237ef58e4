/*
 * Wraps a native listener object whose four methods forward its address and InkItem addresses,
 * along with Java objects, byte arrays, an int code and a transform, to styluscoreJNI. Ownership,
 * finalize and delete follow the same pattern as InkItem.
 */
package com.evtatec.atk.styluscore;

public class InkItemUserParamsListener {

    protected InkItemUserParamsListener(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(InkItemUserParamsListener obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * The flag is cleared and the native listener freed once. A borrowed wrapper, such as one from
     * InkItem.userParamsListener, only loses its address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                styluscoreJNI.delete_InkItemUserParamsListener(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Only this method gets back an int handle, which UserParamsGrefHelper resolves the same way
     * as in InkItem.getUserParams. The other three methods pass and return Java objects and arrays
     * directly.
     */
    public Object createMergedUserParams(InkItem A, InkItem B) {
        int jniRef = styluscoreJNI.InkItemUserParamsListener_createMergedUserParams(swigCPtr, this, InkItem.getCPtr(A), A, InkItem.getCPtr(B), B);
        return UserParamsGrefHelper.getUserParams(jniRef);
    }

    public byte[] fromUserParamsToBytes(InkItem item, Object userParams) {
        return styluscoreJNI.InkItemUserParamsListener_fromUserParamsToBytes(swigCPtr, this, InkItem.getCPtr(item), item, userParams);
    }

    public Object fromBytesToUserParams(InkItem item, byte[] bytes) {
        return styluscoreJNI.InkItemUserParamsListener_fromBytesToUserParams(swigCPtr, this, InkItem.getCPtr(item), item, bytes);
    }

    public Object createUserParamsFrom(InkItem item1, InkItem item2, int type, Transform transform) {
        return styluscoreJNI.InkItemUserParamsListener_createUserParamsFrom(swigCPtr,this, InkItem.getCPtr(item1), item1, InkItem.getCPtr(item2), item2, type, Transform.getCPtr(transform), transform);
    }

    /**
     * Creates a new native listener and owns it. It can then be passed to InkItem.setUserParams.
     */
    public InkItemUserParamsListener() {
        this(styluscoreJNI.new_InkItemUserParamsListener(), true);
    }

    protected boolean swigCMemOwn;

    private long swigCPtr;
}
