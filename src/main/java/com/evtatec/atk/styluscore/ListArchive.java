/*
 * Pairs a Java ArrayList of Archive wrappers with a native list held by handle. Inherited
 * ArrayList methods such as add and get work only on the Java side; native_add, native_size and
 * native_at use the native list, and the handle constructor fills the Java side by reading every
 * native element.
 */
package com.evtatec.atk.styluscore;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class ListArchive extends ArrayList<Archive> {
  /**
   * transient: serialization skips the handle, so a deserialized list has handle 0.
   */
  private transient long swigCPtr;
  protected boolean swigCMemOwn;

  public ListArchive(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // The handle must be set before native_size() is called; each native element is wrapped with
    // ownership and appended on the Java side.
    int native_n = this.native_size();
    for (int i = 0; i < native_n; ++i) {
      this.add(this.native_at(i));
    }
  }

  public static long getCPtr(ListArchive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ListArchive(Iterable<Archive> list) {
    // this() creates an empty native list, and add() is the inherited ArrayList.add, so the
    // elements of list land only on the Java side.
    this();
    for (Archive it : list) {
      add(it);
    }
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_ListArchive(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void native_add(Archive x) {
    styluscoreJNI.ListArchive_native_add(swigCPtr, this, Archive.getCPtr(x), x);
  }

  public int native_size() {
    return styluscoreJNI.ListArchive_native_size(swigCPtr, this);
  }

  public Archive native_at(int n) {
    return new Archive(styluscoreJNI.ListArchive_native_at(swigCPtr, this, n), true);
  }

  public ListArchive() {
    this(styluscoreJNI.new_ListArchive__SWIG_0(), true);
  }

  public ListArchive(ListArchive other) {
    // Java contents come from the native copy read back by the handle constructor, not from
    // other's Java-side elements.
    this(styluscoreJNI.new_ListArchive__SWIG_1(ListArchive.getCPtr(other), other), true);
  }

}
