/*
 * Wraps a native sequence of Points. startAt begins it, lineTo appends points, and close sets the
 * state that isClosed reports. Queries such as length, boundingRect, surrounds and intersections
 * read the native data. Operations such as convexHull, getFastPolylineOptimal, getCoarsePolyline
 * and stretch hand back new Path objects that own their native paths. Both equals and hashCode
 * defer to native code rather than to Java object identity.
 */
package com.evtatec.atk.styluscore;

import java.util.List;

public class Path {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Path(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Path obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag and the zeroed pointer together ensure the native path is freed at most
   * once, whether delete is called directly or from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        styluscoreJNI.delete_Path(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof Path))
      return false;
    return nativeEquals((Path)obj);
  }

  public Path() {
    this(styluscoreJNI.new_Path__SWIG_0(), true);
  }

  public Path(Path arg0) {
    this(styluscoreJNI.new_Path__SWIG_1(Path.getCPtr(arg0), arg0), true);
  }

  public void clear() {
    styluscoreJNI.Path_clear(swigCPtr, this);
  }

  /**
   * startAt and lineTo each come in a Point overload and a float-pair overload, and each overload
   * calls a separate native entry point.
   */
  public void startAt(Point pt) {
    styluscoreJNI.Path_startAt__SWIG_0(swigCPtr, this, Point.getCPtr(pt), pt);
  }

  public void startAt(float xx, float yy) {
    styluscoreJNI.Path_startAt__SWIG_1(swigCPtr, this, xx, yy);
  }

  public void lineTo(Point pt) {
    styluscoreJNI.Path_lineTo__SWIG_0(swigCPtr, this, Point.getCPtr(pt), pt);
  }

  public void lineTo(float xx, float yy) {
    styluscoreJNI.Path_lineTo__SWIG_1(swigCPtr, this, xx, yy);
  }

  public void close() {
    styluscoreJNI.Path_close(swigCPtr, this);
  }

  public int elementCount() {
    return styluscoreJNI.Path_elementCount(swigCPtr, this);
  }

  /**
   * The returned Point is wrapped with ownership false, so deleting or finalizing it never frees
   * the native point.
   */
  public Point elementAt(int i) {
    return new Point(styluscoreJNI.Path_elementAt(swigCPtr, this, i), false);
  }

  public Point lastElement() {
    return new Point(styluscoreJNI.Path_lastElement(swigCPtr, this), false);
  }

  public boolean isEmpty() {
    return styluscoreJNI.Path_isEmpty(swigCPtr, this);
  }

  public boolean isClosed() {
    return styluscoreJNI.Path_isClosed(swigCPtr, this);
  }

  public float length() {
    return styluscoreJNI.Path_length(swigCPtr, this);
  }

  public float closingLength() {
    return styluscoreJNI.Path_closingLength(swigCPtr, this);
  }

  public Rect boundingRect() {
    return new Rect(styluscoreJNI.Path_boundingRect(swigCPtr, this), true);
  }

  public boolean nativeEquals(Path other) {
    return styluscoreJNI.Path_nativeEquals(swigCPtr, this, Path.getCPtr(other), other);
  }

  public boolean notEquals(Path other) {
    return styluscoreJNI.Path_notEquals(swigCPtr, this, Path.getCPtr(other), other);
  }

  public boolean surrounds(Point point) {
    return styluscoreJNI.Path_surrounds(swigCPtr, this, Point.getCPtr(point), point);
  }

  public boolean intersects(Rect aRect) {
    return styluscoreJNI.Path_intersects(swigCPtr, this, Rect.getCPtr(aRect), aRect);
  }

  public List<Path> clipped(Rect rect) {
    // The result is wrapped as a ListPath created with ownership true for the returned native
    // list.
    return new ListPath(styluscoreJNI.Path_clipped(swigCPtr, this, Rect.getCPtr(rect), rect), true);
  }

  public List<Point> intersections(Path other) {
    return new ListPoint(styluscoreJNI.Path_intersections(swigCPtr, this, Path.getCPtr(other), other), true);
  }

  public float minDistance(Path other) {
    return styluscoreJNI.Path_minDistance(swigCPtr, this, Path.getCPtr(other), other);
  }

  public void addArrowHead(Point from, Point to) {
    styluscoreJNI.Path_addArrowHead(swigCPtr, this, Point.getCPtr(from), from, Point.getCPtr(to), to);
  }

  /**
   * These overloads differ only in the last parameter: a float deltaLength or an int subdivCount.
   * A literal 5 selects the int version, while 5f selects the float one.
   */
  public void addSampledLine(Point start, Point end, float deltaLength) {
    styluscoreJNI.Path_addSampledLine__SWIG_0(swigCPtr, this, Point.getCPtr(start), start, Point.getCPtr(end), end, deltaLength);
  }

  public void addSampledLine(Point start, Point end, int subdivCount) {
    styluscoreJNI.Path_addSampledLine__SWIG_1(swigCPtr, this, Point.getCPtr(start), start, Point.getCPtr(end), end, subdivCount);
  }

  /**
   * The last argument picks the overload by its Java type: a float deltaAngle such as 0.1f, or an
   * int subDivCount such as 12.
   */
  public void addSampledArc(Point center, float radiusX, float radiusY, float rotation, float startAngle, float sweep, float deltaAngle) {
    styluscoreJNI.Path_addSampledArc__SWIG_0(swigCPtr, this, Point.getCPtr(center), center, radiusX, radiusY, rotation, startAngle, sweep, deltaAngle);
  }

  public void addSampledArc(Point center, float radiusX, float radiusY, float rotation, float startAngle, float sweep, int subDivCount) {
    styluscoreJNI.Path_addSampledArc__SWIG_1(swigCPtr, this, Point.getCPtr(center), center, radiusX, radiusY, rotation, startAngle, sweep, subDivCount);
  }

  public Path convexHull() {
    return new Path(styluscoreJNI.Path_convexHull(swigCPtr, this), true);
  }

  public Path getFastPolylineOptimal(float tolerance, float smoothness) {
    // Each simplification returns a new Path created with ownership true, which is freed by its
    // own delete or finalizer.
    return new Path(styluscoreJNI.Path_getFastPolylineOptimal(swigCPtr, this, tolerance, smoothness), true);
  }

  public Path getCoarsePolyline(float minSamplingTolerance, float maxSamplingTolerance, float redundancyTolerance, int outlineCount) {
    return new Path(styluscoreJNI.Path_getCoarsePolyline(swigCPtr, this, minSamplingTolerance, maxSamplingTolerance, redundancyTolerance, outlineCount), true);
  }

  public Path stretch(float tolerance) {
    return new Path(styluscoreJNI.Path_stretch(swigCPtr, this, tolerance), true);
  }

  @Override
  public int hashCode() {
    return styluscoreJNI.Path_hashCode(swigCPtr, this);
  }

  // copies the coordinates of count elements starting at startIndex into xs and ys
  public void elements(int startIndex, int count, float[] xs, float[] ys) {
    // The xs and ys arrays are filled in place, so the caller allocates them before the call.
    styluscoreJNI.Path_elements(swigCPtr, this, startIndex, count, xs, ys);
  }

}
