package com.evtatec.atk.styluscore;

/**
 * The Formatter class provides several methods that try to estimate the font size, leading and baseline of the text contained in some stroke data, returning an InkField containing the corresponding geometry
 */
public class Formatter {
  /**
   * Whether delete() must free the native object. It is cleared on the first free, so the object
   * is released at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Address of the native Formatter. It is 0 once delete() has run.
   */
  private long swigCPtr;

  /**
   * With cMemoryOwn true, delete() frees the native object. With false, the wrapper only drops its
   * address and never frees it.
   */
  protected Formatter(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass an absent object to native code.
   */
  protected static long getCPtr(Formatter obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
  * @suppress Use delete() instead
  */
  @Override protected void finalize() {
    // This relies on delete() doing nothing the second time, so an explicit delete() followed by
    // collection is harmless.
    delete();
  }

  /**
  * Use when you are done with the Formatter instance
  */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // Cleared before the native free. Together with zeroing swigCPtr, this makes a repeated
        // delete() or the finalizer a no-op.
        swigCMemOwn = false;
        styluscoreJNI.delete_Formatter(swigCPtr);
      }
      // The address is dropped even when not owned, so a borrowed wrapper stops pointing at the
      // object without freeing it.
      swigCPtr = 0;
    }
  }

  /**
   * Fits the text contained in field_range into the given line rectangles.
   *
   *@param ink_field the InkField instance that contains the collected strokes
   *@param field_range the InkRange corresponding to the text input
   *@param line_rects the Rect list that contains the lines that you want the text to fill
   *@param field_top_coords the list of field tops
   *@param field_bottom_coords the list of field bottoms
   */
  public static InkField fontifyRange(InkField ink_field, InkRange field_range, java.util.List<Rect> line_rects, java.util.List<Float> field_top_coords, java.util.List<Float> field_bottom_coords)
  {
    // Each Java element is pushed into a native list in the list's iteration order. A null list
    // fails before any native call.
    ListRect line_rects_tmp_1 = new ListRect(line_rects);
    {
        final java.util.Iterator<Rect> it = line_rects.iterator();
        while (it.hasNext())
          line_rects_tmp_1.native_add(it.next());
    }

    ListFloat field_top_coords_tmp_2 = new ListFloat(field_top_coords);
    {
        final java.util.Iterator<Float> it = field_top_coords.iterator();
        // floatValue() unboxes each element, so a null entry throws NullPointerException before
        // the native call.
        while (it.hasNext())
          field_top_coords_tmp_2.native_add(it.next().floatValue());
    }

    ListFloat field_bottom_coords_tmp_3 = new ListFloat(field_bottom_coords);
    {
        final java.util.Iterator<Float> it = field_bottom_coords.iterator();
        while (it.hasNext())
          field_bottom_coords_tmp_3.native_add(it.next().floatValue());
    }

    // Each wrapper is passed beside its address so it stays reachable until the call returns. The
    // result is wrapped with ownership true, so the caller must delete() it or leave it to the
    // finalizer.
    return new InkField(styluscoreJNI.Formatter_fontifyRange(InkField.getCPtr(ink_field), ink_field, InkRange.getCPtr(field_range), field_range, ListRect.getCPtr(line_rects_tmp_1), line_rects_tmp_1,ListFloat.getCPtr(field_top_coords_tmp_2), field_top_coords_tmp_2, ListFloat.getCPtr(field_bottom_coords_tmp_3), field_bottom_coords_tmp_3), true);
  }

  /**
   * Similar to fontifyRange, but on input you must specify text baseline and leading (gap between lines).
   *
   * @param ink_field the InkField instance that contains the collected strokes
   * @param field_range the InkRange corresponding to the text input
   * @param line_rects the Rect list that contains the lines that you want the text to fill
   * @param baseline_distance the baseline value
   * @param leading_distance the leading (the gap between lines) value
   *@see fontifyRange
   */
  public static InkField fontifyRangeOnOneLine(InkField ink_field, InkRange field_range, java.util.List<Rect> line_rects, float baseline_distance, float leading_distance)
  {
    // Only the rectangles are copied. Baseline and leading are passed as plain floats instead of
    // per-field coordinate lists.
    ListRect line_rects_tmp_4 = new ListRect(line_rects);
    {
        final java.util.Iterator<Rect> it = line_rects.iterator();
        while (it.hasNext())
          line_rects_tmp_4.native_add(it.next());
    }

    // The returned InkField owns its native object.
    return new InkField(styluscoreJNI.Formatter_fontifyRangeOnOneLine(InkField.getCPtr(ink_field), ink_field, InkRange.getCPtr(field_range), field_range, ListRect.getCPtr(line_rects_tmp_4), line_rects_tmp_4, baseline_distance, leading_distance), true);
  }

  /**
   * Returns a field formatted as a calculation.
   *
   * @param ink_field the InkField instance that contains the collected strokes
   * @param line_rects the Rect list that contains the lines of the calculation
   * @param output_rect the location of the box where the result appears
   *@see fontifyRangeOnOneLine
   */
  public static InkField fontifyCalculationField(InkField ink_field, java.util.List<Rect> line_rects, Rect output_rect)
  {
    // Rectangles are copied into a native list in iteration order. A null list fails before the
    // native call.
    ListRect line_rects_tmp_5 = new ListRect(line_rects);
    {
        final java.util.Iterator<Rect> it = line_rects.iterator();
        while (it.hasNext())
          line_rects_tmp_5.native_add(it.next());
    }

    return new InkField(styluscoreJNI.Formatter_fontifyCalculationField(InkField.getCPtr(ink_field), ink_field, ListRect.getCPtr(line_rects_tmp_5), line_rects_tmp_5, Rect.getCPtr(output_rect), output_rect), true);
  }

  /**
   * Returns the formatted calculation output of the given field.
   *
   * @param ink_field the calculation field
   * @param number_of_decimal_places integer value specifying the required number of decimal places in output
   */
  public static String formatCalcOutput(InkField ink_field, int number_of_decimal_places)
  {
    // number_of_decimal_places is passed through unchanged. The overload below leaves the choice
    // to the native side.
    return new String(styluscoreJNI.Formatter_formatCalcOutput__SWIG_0(InkField.getCPtr(ink_field), ink_field, number_of_decimal_places));
  }

  /**
   * @see formatCalcOutput
   */
  public static String formatCalcOutput(InkField ink_field)
  {
    return new String(styluscoreJNI.Formatter_formatCalcOutput__SWIG_1(InkField.getCPtr(ink_field), ink_field));
  }

  public Formatter()
  {
    // Creates a new native Formatter owned by this wrapper.
    this(styluscoreJNI.new_Formatter__SWIG_0(), true);
  }

  public Formatter(Formatter rhs)
  {
    // Copies rhs on the native side. A null rhs is passed as address 0.
    this(styluscoreJNI.new_Formatter__SWIG_1(getCPtr(rhs), rhs), true);
  }

}
