/*
 * Wraps a native geometry-drawing component behind the handle in swigCPtr, and every public method
 * forwards its arguments to a matching static call in styluscoreJNI together with that handle.
 * Object arguments are turned into handles through each type's getCPtr, so a null argument reaches
 * the native side as 0. Methods returning objects wrap the native result in a new Java object that
 * owns it. The nested classes hold the int codes taken by the parameter, constraint-mask and
 * item-type arguments. The ownership flag is inherited from Component, and delete releases this
 * handle before delegating to the superclass.
 */
package com.evtatec.atk.styluscore;

/**
 * The GeometryComponent object provides for constraint-based drawing.
 */
public class GeometryComponent extends Component {
  /**
   * Handle of the native GeometryComponent; the superclass keeps its own pointer, obtained by
   * upcasting this one in the constructor.
   */
  private long swigCPtr;

  /**
   * The native upcast turns this handle into the base-class pointer expected by Component, and the
   * same cMemoryOwn flag goes to the superclass, so one flag governs the release of both.
   */
  protected GeometryComponent(long cPtr, boolean cMemoryOwn)
  {
    super(styluscoreJNI.GeometryComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, which is what other wrappers pass to the native layer for an absent
   * GeometryComponent argument.
   */
  protected static long getCPtr(GeometryComponent obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
  * @suppress Use delete() instead
  */
  @Override protected void finalize() {
    // Running delete from finalize lets a collected wrapper still free its native object; it is
    // harmless after an explicit delete because the handle is already 0.
    delete();
  }

  /**
  * Use when you are done with the GeometryComponent instance
  */
  @Override public synchronized void delete()
  {
    // A zero handle means the object was already released, which makes repeated delete calls do
    // nothing here.
    if (swigCPtr != 0)
    {
      // The flag is cleared before the native delete so that a later call cannot free the same
      // object again; because the field is inherited, super.delete then sees it as false.
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        styluscoreJNI.delete_GeometryComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always reached, even when this handle was already 0, so the superclass gets its own cleanup
    // on every call.
    super.delete();
  }

  /**
   * Has to be called upon pen up event, with UserParams information
   * @param x x coordinate of the point
   * @param y y coordinate of the point
   * @param user_object Application-specific object to be passed to the callback function
   * @param listener the GeometryUserParamsListener instance
   */
  public void penUpWithUserParams(float x, float y, Object user_object, GeometryUserParamsListener listener)
  {
// The Java user object is not handed to native code directly; UserParamsGrefHelper.addUserParams
// returns an int, and only that int crosses to the native call.
int user_object_tmp_6 = UserParamsGrefHelper.addUserParams(  user_object);

    // A null listener reaches the native side as handle 0 because of
    // GeometryUserParamsListener.getCPtr.
    styluscoreJNI.GeometryComponent_penUpWithUserParams(swigCPtr, this, x, y, user_object_tmp_6, GeometryUserParamsListener.getCPtr(listener), listener);
  }

  /**
  * Overloaded constructor, constructs an empty GeometryComponent
  */
  public GeometryComponent()
  {
    // The new native object is owned (true), so delete or finalize frees it.
    this(styluscoreJNI.new_GeometryComponent__SWIG_0(), true);
  }

  public void initialize()
  {
    styluscoreJNI.GeometryComponent_initialize(swigCPtr, this);
  }

  public void setConfig(InputMethodConfig config)
  {
    styluscoreJNI.GeometryComponent_setConfig(swigCPtr, this, InputMethodConfig.getCPtr(config), config);
  }

  public InputMethodConfig sketchConfig()
  {
    // The returned InputMethodConfig owns its native object, so the caller should delete it when
    // done.
    return new InputMethodConfig(styluscoreJNI.GeometryComponent_sketchConfig(swigCPtr, this), true);
  }

  public void setFrame(float x, float y, float w, float h)
  {
    styluscoreJNI.GeometryComponent_setFrame(swigCPtr, this, x, y, w, h);
  }

  public void setPage(Page page)
  {
    styluscoreJNI.GeometryComponent_setPage(swigCPtr, this, Page.getCPtr(page), page);
  }

  public void closePage()
  {
    styluscoreJNI.GeometryComponent_closePage(swigCPtr, this);
  }

  public void clearPage()
  {
    styluscoreJNI.GeometryComponent_clearPage(swigCPtr, this);
  }

  public void drawFrame()
  {
    styluscoreJNI.GeometryComponent_drawFrame(swigCPtr, this);
  }

  public void setMMToPointValue(float value)
  {
    styluscoreJNI.GeometryComponent_setMMToPointValue(swigCPtr, this, value);
  }

  public float getMMToPointValue()
  {
    return styluscoreJNI.GeometryComponent_getMMToPointValue(swigCPtr, this);
  }

  public void setFitToWidth()
  {
    styluscoreJNI.GeometryComponent_setFitToWidth(swigCPtr, this);
  }

  public void setFitToHeight()
  {
    styluscoreJNI.GeometryComponent_setFitToHeight(swigCPtr, this);
  }

  public void setBestFit()
  {
    styluscoreJNI.GeometryComponent_setBestFit(swigCPtr, this);
  }

  public void zoomAt(float zoom, float x, float y)
  {
    styluscoreJNI.GeometryComponent_zoomAt(swigCPtr, this, zoom, x, y);
  }

  public float zoom()
  {
    return styluscoreJNI.GeometryComponent_zoom(swigCPtr, this);
  }

  public void setContentOffset(float x, float y)
  {
    styluscoreJNI.GeometryComponent_setContentOffset(swigCPtr, this, x, y);
  }

  /**
   * Only a zoom, an origin and a width are passed; there is no height argument.
   */
  public void zoomToRect(float zoom, float x, float y, float w)
  {
    styluscoreJNI.GeometryComponent_zoomToRect(swigCPtr, this, zoom, x, y, w);
  }

  public float getVisibleRectX()
  {
    return styluscoreJNI.GeometryComponent_getVisibleRectX(swigCPtr, this);
  }

  public float getVisibleRectY()
  {
    return styluscoreJNI.GeometryComponent_getVisibleRectY(swigCPtr, this);
  }

  public float getVisibleRectWidth()
  {
    return styluscoreJNI.GeometryComponent_getVisibleRectWidth(swigCPtr, this);
  }

  public float getVisibleRectHeight()
  {
    return styluscoreJNI.GeometryComponent_getVisibleRectHeight(swigCPtr, this);
  }

  public void setCurrentTool(int tool)
  {
    styluscoreJNI.GeometryComponent_setCurrentTool(swigCPtr, this, tool);
  }

  public void setCurrentSelectionTool(int tool)
  {
    styluscoreJNI.GeometryComponent_setCurrentSelectionTool(swigCPtr, this, tool);
  }

  public void setCurrentSelectionMode(int mode)
  {
    styluscoreJNI.GeometryComponent_setCurrentSelectionMode(swigCPtr, this, mode);
  }

  public void selectAll()
  {
    styluscoreJNI.GeometryComponent_selectAll(swigCPtr, this);
  }

  public void deselect()
  {
    styluscoreJNI.GeometryComponent_deselect(swigCPtr, this);
  }

  public boolean isSelected(long item_id)
  {
    return styluscoreJNI.GeometryComponent_isSelected(swigCPtr, this, item_id);
  }

  public int getCurrentTool()
  {
    return styluscoreJNI.GeometryComponent_getCurrentTool(swigCPtr, this);
  }

  public boolean saveCardToTemp()
  {
    return styluscoreJNI.GeometryComponent_saveCardToTemp(swigCPtr, this);
  }

  public boolean canUndo()
  {
    return styluscoreJNI.GeometryComponent_canUndo(swigCPtr, this);
  }

  public boolean undo()
  {
    return styluscoreJNI.GeometryComponent_undo(swigCPtr, this);
  }

  public boolean canRedo()
  {
    return styluscoreJNI.GeometryComponent_canRedo(swigCPtr, this);
  }

  public boolean redo()
  {
    return styluscoreJNI.GeometryComponent_redo(swigCPtr, this);
  }

  public void clearUndoRedo()
  {
    styluscoreJNI.GeometryComponent_clearUndoRedo(swigCPtr, this);
  }

  public Archive currentState()
  {
    // Returns an owned Archive; passing it back to setState is how a saved state is restored.
    return new Archive(styluscoreJNI.GeometryComponent_currentState(swigCPtr, this), true);
  }

  public void setState(Archive archive, InkItemUserParamsListener open_state_modifiable_cb)
  {
    // A null listener is sent as handle 0.
    styluscoreJNI.GeometryComponent_setState(swigCPtr, this, Archive.getCPtr(archive), archive, InkItemUserParamsListener.getCPtr(open_state_modifiable_cb), open_state_modifiable_cb);
  }

  public boolean isBusy()
  {
    return styluscoreJNI.GeometryComponent_isBusy(swigCPtr, this);
  }

  public void setBackgroundColor(Color color)
  {
    styluscoreJNI.GeometryComponent_setBackgroundColor(swigCPtr, this, Color.getCPtr(color), color);
  }

  /**
   * image_ref is forwarded only as its raw handle through SWIGTYPE_p_void.getCPtr; the two ints go
   * through unchanged.
   */
  public void setBackgroundImage(int data_size, int data_bitmap, SWIGTYPE_p_void image_ref)
  {
    styluscoreJNI.GeometryComponent_setBackgroundImage(swigCPtr, this, data_size, data_bitmap, SWIGTYPE_p_void.getCPtr(image_ref));
  }

  public void setBrushWidth(float width)
  {
    styluscoreJNI.GeometryComponent_setBrushWidth(swigCPtr, this, width);
  }

  public void setBrushColor(Color color)
  {
    styluscoreJNI.GeometryComponent_setBrushColor(swigCPtr, this, Color.getCPtr(color), color);
  }

  public void setBrushDashed(boolean is_dashed)
  {
    styluscoreJNI.GeometryComponent_setBrushDashed(swigCPtr, this, is_dashed);
  }

  public void addBrush(Brush brush)
  {
    styluscoreJNI.GeometryComponent_addBrush(swigCPtr, this, Brush.getCPtr(brush), brush);
  }

  public java.util.List<Brush> getBrushes()
  {
    // The ListBrush returned owns the native list it wraps, and it is exposed as a java.util.List.
    return new ListBrush(styluscoreJNI.GeometryComponent_getBrushes(swigCPtr, this), true);
  }

  /**
   * Overload that selects the brush by position; the next overload takes a Brush object instead.
   */
  public void setCurrentBrush(int index)
  {
    styluscoreJNI.GeometryComponent_setCurrentBrush__SWIG_0(swigCPtr, this, index);
  }

  public void setCurrentBrush(Brush b)
  {
    styluscoreJNI.GeometryComponent_setCurrentBrush__SWIG_1(swigCPtr, this, Brush.getCPtr(b), b);
  }

  public void setSmoothingType(int type)
  {
    styluscoreJNI.GeometryComponent_setSmoothingType(swigCPtr, this, type);
  }

  /**
   * Overrides Component.penUp so the call reaches the geometry-specific native handler.
   */
  @Override public void penUp(float x, float y)
  {
    styluscoreJNI.GeometryComponent_penUp(swigCPtr, this, x, y);
  }

  /**
  * Tries to select the given item
  * @param item_id InkItem id
  * @return true if item was selected
  */
  public boolean select(long item_id)
  {
    return styluscoreJNI.GeometryComponent_select(swigCPtr, this, item_id);
  }

  public boolean setItemLength(long item_id, ItemLength item_length)
  {
    return styluscoreJNI.GeometryComponent_setItemLength(swigCPtr, this, item_id, ItemLength.getCPtr(item_length), item_length);
  }

  public boolean setItemInfo(long item_id, ItemInfo item_info)
  {
    return styluscoreJNI.GeometryComponent_setItemInfo(swigCPtr, this, item_id, ItemInfo.getCPtr(item_info), item_info);
  }

  public ItemLength getItemLength(long item_id)
  {
    // Returns a new owned ItemLength; changes to it reach the item only when it is passed to
    // setItemLength.
    return new ItemLength(styluscoreJNI.GeometryComponent_getItemLength(swigCPtr, this, item_id), true);
  }

  public ItemInfo getItemInfo(long item_id)
  {
    return new ItemInfo(styluscoreJNI.GeometryComponent_getItemInfo(swigCPtr, this, item_id), true);
  }

  public Rect getRectForInfoDisplay(long item_id, float zoom, float displayed_length_size)
  {
    return new Rect(styluscoreJNI.GeometryComponent_getRectForInfoDisplay(swigCPtr, this, item_id, zoom, displayed_length_size), true);
  }

  public void saveStrokeAsITF(String file)
  {
    // getBytes() encodes the path in the platform default charset, and a null file throws
    // NullPointerException before any native call.
    styluscoreJNI.GeometryComponent_saveStrokeAsITF(swigCPtr, this, file.getBytes());
  }

  /**
  * Enables implicit detection of the given constraints (GeometryComponent.ConstraintName flags)
  */
  public void enableImplicitDetection(int constraint_name)
  {
    // constraint_name is a bit mask built from ConstraintName flags, so several can be enabled at
    // once, for example Horizontal | Vertical = 8 | 16 = 24.
    styluscoreJNI.GeometryComponent_enableImplicitDetection(swigCPtr, this, constraint_name);
  }

  public void disableImplicitDetection(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_disableImplicitDetection(swigCPtr, this, constraint_name);
  }

  /**
   * The result is a ConstraintName mask; test one constraint with a bitwise AND, for example
   * (implicitDetected() & ConstraintName.Parallelism) != 0.
   */
  public int implicitDetected()
  {
    return styluscoreJNI.GeometryComponent_implicitDetected(swigCPtr, this);
  }

  /**
  * Enables explicit detection of the given constraints (GeometryComponent.ConstraintName flags)
  */
  public void enableExplicitDetection(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_enableExplicitDetection(swigCPtr, this, constraint_name);
  }

  public void disableExplicitDetection(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_disableExplicitDetection(swigCPtr, this, constraint_name);
  }

  public int explicitDetected()
  {
    // Returns a mask of GeometryComponent.ConstraintName flags, read the same way as
    // implicitDetected().
    return styluscoreJNI.GeometryComponent_explicitDetected(swigCPtr, this);
  }

  /**
  * Enables implicit display of the given constraints (GeometryComponent.ConstraintName flags)
  */
  public void enableImplicitDisplay(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_enableImplicitDisplay(swigCPtr, this, constraint_name);
  }

  public void disableImplicitDisplay(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_disableImplicitDisplay(swigCPtr, this, constraint_name);
  }

  /**
   * Returns a ConstraintName mask in the same form as implicitDetected.
   */
  public int implicitDisplayed()
  {
    return styluscoreJNI.GeometryComponent_implicitDisplayed(swigCPtr, this);
  }

  /**
  * Enables explicit display of the given constraints (GeometryComponent.ConstraintName flags)
  */
  public void enableExplicitDisplay(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_enableExplicitDisplay(swigCPtr, this, constraint_name);
  }

  public void disableExplicitDisplay(int constraint_name)
  {
    styluscoreJNI.GeometryComponent_disableExplicitDisplay(swigCPtr, this, constraint_name);
  }

  public int explicitDisplayed()
  {
    return styluscoreJNI.GeometryComponent_explicitDisplayed(swigCPtr, this);
  }

  public void setBooleanValue(int parameter, boolean value)
  {
    // parameter takes a BooleanParameter code.
    styluscoreJNI.GeometryComponent_setBooleanValue(swigCPtr, this, parameter, value);
  }

  public boolean setFloatValue(int parameter, float value)
  {
    // parameter takes a FloatParameter code, and the boolean result comes straight from the native
    // call.
    return styluscoreJNI.GeometryComponent_setFloatValue(swigCPtr, this, parameter, value);
  }

  public void setBrushValue(int parameter, ParameterizedBrush value)
  {
    // parameter takes a BrushParameter code.
    styluscoreJNI.GeometryComponent_setBrushValue(swigCPtr, this, parameter, ParameterizedBrush.getCPtr(value), value);
  }

  public boolean booleanValue(int parameter)
  {
    return styluscoreJNI.GeometryComponent_booleanValue(swigCPtr, this, parameter);
  }

  public float floatValue(int parameter)
  {
    return styluscoreJNI.GeometryComponent_floatValue(swigCPtr, this, parameter);
  }

  public ParameterizedBrush brushValue(int parameter)
  {
    // Returns an owned ParameterizedBrush wrapper.
    return new ParameterizedBrush(styluscoreJNI.GeometryComponent_brushValue(swigCPtr, this, parameter), true);
  }

  public void valueRange(int parameter, SWIGTYPE_p_float min, SWIGTYPE_p_float max)
  {
    // min and max are passed as raw float-pointer handles rather than Java floats.
    styluscoreJNI.GeometryComponent_valueRange(swigCPtr, this, parameter, SWIGTYPE_p_float.getCPtr(min), SWIGTYPE_p_float.getCPtr(max));
  }

  /**
  * Sets a custom list of constraint colors.
  */
  public void setConstraintColorList(java.util.List<Color> color_list)
  {
    // The Java list is moved into a native ListColor; the constructor receives color_list, and the
    // loop below native_adds each Color in iteration order.
    ListColor color_list_tmp_7 = new ListColor(color_list);
    {
        final java.util.Iterator<Color> it = color_list.iterator();
        while (it.hasNext())
          color_list_tmp_7.native_add(it.next());
    }

    // Only the temporary native list is passed, so the caller's java.util.List itself is not
    // handed to native code.
    styluscoreJNI.GeometryComponent_setConstraintColorList(swigCPtr, this, ListColor.getCPtr(color_list_tmp_7), color_list_tmp_7);
  }

  public java.util.List<Color> constraintColorList()
  {
    // Returns a new owned ListColor over the native color list.
    return new ListColor(styluscoreJNI.GeometryComponent_constraintColorList(swigCPtr, this), true);
  }

  public GeometryComponent(GeometryComponent arg0)
  {
    // The native layer builds a copy of arg0; a null arg0 reaches it as handle 0.
    this(styluscoreJNI.new_GeometryComponent__SWIG_1(getCPtr(arg0), arg0), true);
  }

  /**
   * Codes for the parameter argument of setBooleanValue and booleanValue.
   */
  public static final class BooleanParameter {
    public final static int ImplicitDisplayPersistency = 0;
    public final static int DotRecognition = 1;
  }

  /**
   * Codes for the parameter argument of setBrushValue and brushValue.
   */
  public static final class BrushParameter {
    public final static int CurrentBrush = 0;
    public final static int ImplicitBrush = 1;
    public final static int PerpendicularityMarkerBrush = 2;
    public final static int AngleMarkerBrush = 3;
    public final static int LengthMarkerBrush = 4;
    public final static int ParallelMarkerBrush = 5;
  }

  /**
   * Each named constraint occupies one bit, from Junction = 1 up to SubLengthEquality = 8192 (bit
   * 13), so flags can be combined with | and tested with &. NoConstraints is the empty mask.
   */
  public static final class ConstraintName {
    public final static int Junction = 0x1 << 0;
    public final static int Connection = 0x1 << 1;
    public final static int Concentric = 0x1 << 2;
    public final static int Horizontal = 0x1 << 3;
    public final static int Vertical = 0x1 << 4;
    public final static int AngleAttraction = 0x1 << 5;
    public final static int Parallelism = 0x1 << 6;
    public final static int Perpendicularity = 0x1 << 7;
    public final static int LengthEquality = 0x1 << 8;
    public final static int LengthValue = 0x1 << 9;
    public final static int RadiusEquality = 0x1 << 10;
    public final static int AngleEquality = 0x1 << 11;
    public final static int AngleValue = 0x1 << 12;
    public final static int SubLengthEquality = 0x1 << 13;
    public final static int NoConstraints = 0x0;
    /**
     * (1 << 28) - 1 = 268435455 sets bits 0 through 27, which covers all fourteen named flags and
     * also the fourteen unnamed bits above them.
     */
    public final static int AllConstraints = (0x1 << 28) - 1;
  }

  /**
   * Codes for the parameter argument of setFloatValue, floatValue and valueRange.
   */
  public static final class FloatParameter {
    public final static int TapDetectionDelay = 0;
    public final static int PointDiameter = 1;
    public final static int AngleMarkerRadius = 2;
    public final static int AngleMarkerRadiusDifference = 3;
    public final static int SameLengthMarkerSize = 4;
    public final static int SameLengthMarkerAngle = 5;
    public final static int PerpendicularityMarkerSize = 6;
    public final static int ParallelismMarkerSize = 7;
    public final static int JunctionMarkerSize = 8;
    public final static int MinimumStrokeSize = 9;
    public final static int EllipseRadiusRatio = 10;
    public final static int CircleAngleAttractionTolerance = 11;
    public final static int TouchScreenPixelsPerInch = 12;
    public final static int TouchScreenPixelsWidth = 13;
    public final static int TouchScreenPixelsHeight = 14;
  }

  /**
   * Sequential item-type codes from Line = 0 to None = 6.
   */
  public static final class GeometryItemType {
    public final static int Line = 0;
    public final static int Arc = 1;
    public final static int Point = 2;
    public final static int Constraint = 3;
    public final static int Stroke = 4;
    public final static int Other = 5;
    public final static int None = 6;
  }
}
