/*
 * Stacks four layers in a FrameLayout: the selection layer at the bottom, then the item layer, the
 * stroke overlay, and on top the drawing layer, which reports its gestures back to this class.
 * Stroke events from the drawing layer go through the overlay and then to the ModelListener. Items
 * are routed to a layer by kind. A long press on a selectable item hands the following touch
 * events to the selection layer. onLayout fits the first laid-out area into each new size and
 * gives the resulting matrix to three layers before they lay out their children.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evtatec.atk.maw.uifw.calc.android.AndroidItemFactory;
import com.evtatec.atk.maw.uifw.calc.android.ItemView;
import com.evtatec.atk.maw.uifw.calc.android.Stroke;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ItemFactory;
import com.evtatec.atk.maw.uifw.calc.api.ToggleItem;
import com.evtatec.atk.maw.uifw.controller.CanvasController;
import com.evtatec.atk.maw.uifw.controller.ModelListener;
import com.evtatec.atk.maw.uifw.util.TouchTracker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.ArrayList;
import java.util.List;

public class CanvasView extends FrameLayout
  implements InkViewListener, CanvasController
{
  private Context context;
  private SelectionView selectionView;
  private InkLayer overlayView;
  private StrokeOverlayView inkView;
  private InkView toolView;
  private ModelListener listener;
  /**
   * Set by a long press that hits a selectable item; the next raw event is then rewritten to a
   * DOWN.
   */
  private boolean touchPending;
  /**
   * Size of the first layout pass, used as the fixed coordinate space that every later size is
   * fitted to.
   */
  private RectF originalRect;
  /**
   * Size at the last transform update, so the matrix is rebuilt only when the size changes.
   */
  private RectF lastRect;
  /**
   * Static, so one value is shared by every CanvasView.
   */
  static int dirtyFlag = 0;

  public CanvasView(Context context) {
    super(context);

    if (context == null) throw new IllegalArgumentException();

    this.context = context;

    // The order of addView sets the stacking: later children draw above earlier ones and receive
    // touches first, so the drawing layer added last sees input before the others.
    selectionView = new SelectionView(context);
    addView(selectionView);

    inkView = new StrokeOverlayView(context);
    addView(inkView);

    overlayView = new InkLayer(context);
    addView(overlayView);

    toolView = new InkView(context);
    toolView.setListener(this);
    addView(toolView);
  }

  @Override
  public final void setFlag(int dirty) {
    // Sets the shared static flag to 1 whatever value is passed.
    dirtyFlag = 1;
  }

  @Override
  public final void setPalmRejection(boolean palmRejection, boolean leftHanded) {
    if (toolView != null)
      toolView.setModes(palmRejection, leftHanded);
  }

  @Override
  public final void setPointerListener(TouchTracker listener)
  {
    if (toolView != null)
      toolView.setPointerListener(listener);
  }

  @Override
  public final void setColor(int color)
  {
    // Color and width for new pen strokes go to the drawing layer; the overlay setters below go to
    // the stroke overlay.
    if (toolView != null)
      toolView.setStrokeColor(color);
  }

  @Override
  public final void setWidth(int width)
  {
    if (toolView != null)
      toolView.setStrokeWidth(width);
  }

  @Override
  public final void setOverlayColor(int color)
  {
    if (overlayView != null)
      overlayView.setStrokeColor(color);
  }

  @Override
  public final void setOverlayWidth(int width)
  {
    if (overlayView != null)
      overlayView.setStrokeWidth(width);
  }

  @Override
  public final void addElement(Item element)
  {
    if (element == null) throw new IllegalArgumentException();

    // The order of the checks matters: an item that is both root and selectable goes to the
    // overlay, and since Stroke reports isRoot as true, strokes always land there.
    if (element.isRoot()) {
      InkItem2 inkItem = element.getInkItem();
      toolView.getStroker();
      overlayView.restoreStroke(inkItem);
    } else if (element
      .isSelectable()) selectionView.addItem(element.getToggle()); else
      inkView.addItem(element);
  }

  @Override
  public final void clear() {
    // Redraws the drawing layer and empties the other three, including the child views of the item
    // layer.
    toolView.redraw();
    overlayView.clear();
    inkView.clearItems();
    inkView.removeAllViews();
    selectionView.clear();
  }

  @Override
  public final void insertElement(Item element, boolean preventRedraw)
  {
    if (element == null) throw new IllegalArgumentException();

    // Picks the layer by runtime type rather than by isRoot or isSelectable as addElement does; a
    // stroke is an InkItem2, so it is taken off the overlay.
    if ((element instanceof InkItem2)) overlayView.removeStroke((InkItem2)element, preventRedraw); else if ((element instanceof ToggleItem)) selectionView.removeItem((ToggleItem)element); else
      inkView.removeItem(element);
  }

  @Override
  public final void addElements(List<Item> elements, boolean preventRedraw)
  {
    // Passes the whole list and the redraw flag to the overlay's removeStrokes.
    overlayView.removeStrokes(elements, preventRedraw);
  }

  @Override
  public final ItemFactory createModel()
  {
    return new AndroidItemFactory(context);
  }

  /**
   * These callbacks use listener without a null check, so setListener must be called before the
   * drawing layer reports any gesture; the listener gets the stroke that copyStroke returns, not
   * the one passed in.
   */
  @Override
  public final void onStrokeStarted(Stroke existing) {
    Stroke stroke = overlayView.copyStroke(existing);
    listener.onStrokeStarted(stroke);
  }

  @Override
  public final void onStrokeMoved(Stroke source) {
    listener.onStrokeMoved(source);
  }

  @Override
  public final void onGestureDone() {
    listener.onDrawEnd();
  }

  @Override
  public final void onInterrupted() {
    listener.onDrawAborted();
  }

  @Override
  public final void onStrokeCompleted(Stroke stroke) {
    // The stroke that addStroke returns, not the one passed in, is reported to the listener.
    stroke = overlayView.addStroke(stroke);
    listener.onStrokeAdded(stroke);
  }

  @Override
  public final boolean onTap(float x, float y) {
    // Returns false on every tap, whatever findItemAt finds.
    inkView.findItemAt(x, y);
    boolean isModified = false;
    return isModified;
  }

  @Override
  public final void onLongPressAt(float x, float y)
  {
    // Drawing is ended first, even when no selectable item is hit.
    listener.onDrawEnd();

    // hitTest also marks the hit item as selected; drawing input is then suspended and the next
    // raw event is flagged to become a DOWN.
    if (selectionView.hitTest(x, y)) {
      toolView.setInputSuspended(true);
      toolView.redraw();
      touchPending = true;
    }
  }

  @Override
  public final void onRawEvent(MotionEvent event) {
    // The first event after a long press is replayed to the selection as a DOWN
    if (touchPending) {
      touchPending = false;
      // Action 0 is MotionEvent.ACTION_DOWN; SelectionView starts a drag only on that action,
      // recording the anchor and the active pointer that later moves are measured from.
      event.setAction(0);
    }

    selectionView.onTouchEvent(event);
  }

  @Override
  public final void onPathCaptured(Path captured, List<PointF> userPoints, RectF userBounds)
  {
  	// The result is used as a pair: the lists at index 0 and index 1 go to replaceStrokes in that
  	// order, so it must hold at least two lists.
  	ArrayList<ArrayList<InkItem2>> output = overlayView.findStrokesInPath(captured, userPoints, userBounds);
  	overlayView.replaceStrokes(output.get(0), output.get(1));
    ModelListener listener = this.listener;
    if ((listener != null) && (
      (!output.get(0).isEmpty()) || (!output.get(1).isEmpty()))) {
      output.get(0);
      output.get(1);
    }
  }

  @Override
  public final void onMoveEnd() {
  }

  @Override
  public final void onPressBegin() {
  }

  @Override
  public final void setListener(ModelListener listener)
  {
    this.listener = listener;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Only the first layout sets the reference area; later passes keep it even when the view grows
    // or shrinks.
    if (originalRect == null) {
      originalRect = new RectF(0.0F, 0.0F, right - left, bottom - top);
    }

    // The transform is computed again whenever the view's size differs from the last pass.
    if ((lastRect == null) || (lastRect.width() != right - left) || (lastRect.height() != bottom - top)) {
      RectF presentedRect = new RectF(0.0F, 0.0F, right - left, bottom - top);

      float aspectRatio = presentedRect.width() / presentedRect.height();
      float nativeRatio = originalRect.width() / originalRect.height();

      // Widen or heighten the original area so it matches the view's aspect ratio
      RectF sourceRect;
      // Example: an 800x600 reference (ratio 1.33) shown at 1000x500 (ratio 2) gives xShim =
      // (2*600-800)/2 = 200, so the source is 1200x600 from -200 to 1000 and maps at scale 0.833
      // without distortion; a 600x800 view takes the other branch, where yShim = (800/0.75-600)/2
      // ≈ 233 gives an 800x1067 source.
      if (aspectRatio >= nativeRatio) {
        float xShim = (aspectRatio * originalRect.height() - originalRect.width()) / 2.0F;
        sourceRect = new RectF(originalRect.left - xShim, originalRect.top, originalRect.right + xShim, originalRect.bottom);
      }
      else {
        float yShim = (originalRect.width() / aspectRatio - originalRect.height()) / 2.0F;
        sourceRect = new RectF(originalRect.left, originalRect.top - yShim, originalRect.right, originalRect.bottom + yShim);
      }

      Matrix transform = new Matrix();
      // CENTER keeps the aspect ratio, and because the source already matches the view's ratio it
      // fills the view exactly; on the first pass source and view are the same rect, so the matrix
      // is the identity.
      transform.setRectToRect(sourceRect, presentedRect, Matrix.ScaleToFit.CENTER);

      inkView.setTransform(transform);
      selectionView.setTransform(transform);
      overlayView.setMatrix(transform);

      lastRect = presentedRect;
    }

    // Runs after the matrix is handed out, so children that place themselves from it use the new
    // one.
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (listener != null) {
      // Checks for a missing listener, so a size change before setListener only skips the report.
      listener.onViewSized(w, h);
    }

    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public final RectF getViewBounds() {
    return new RectF(0.0F, 0.0F, getWidth(), getHeight());
  }

  @Override
  public final void onPointChanged(StrokePoint point, boolean newStroke)
  {
    // Both arguments are unused; each call asks the item layer to remove its completed strokes,
    // passing false.
    inkView.removeCompletedStrokes(false);
  }

  @Override
  public final RectF getContentBounds() {
    RectF bounds = new RectF();
    // RectF.union skips empty rects and copies the first non-empty one, so the empty start does
    // not pull in the origin; with no items the result stays (0,0,0,0).
    for (ItemView inkItem : inkView.getItems())
      bounds.union(inkItem.getBounds());
    return bounds;
  }
  
  @Override
  public void invalidate() {
	  super.invalidate();
  }
}
