/*
 * Holds selectable items, places each dirty one at its bounds mapped through the transform that
 * CanvasView supplies, and lets touch drag, scale or turn the selected item. hitTest picks and
 * selects the item under a point, and onTouchEvent then acts on that item: a DOWN inside it starts
 * a one-finger drag, a second finger inside it starts a two-finger gesture, and a DOWN outside it
 * deactivates it and drops the selection. startBounds and anchor hold the state at the start of
 * the current gesture, and each move is computed from them rather than from the previous move.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.FloatMath;
import android.view.MotionEvent;

import com.evtatec.atk.maw.uifw.calc.android.ItemView;
import com.evtatec.atk.maw.uifw.calc.android.RotatableToggleView;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ToggleItem;

import java.util.ArrayList;

public final class SelectionView extends MarginLayout
{
  private ArrayList<RotatableToggleView> strokes = new ArrayList<RotatableToggleView>();

  /**
   * The item that touch events act on; while it is null, onTouchEvent ignores every event.
   */
  private RotatableToggleView selected = null;

  /**
   * Position of the active finger when the current drag or pinch began.
   */
  private PointF anchor = new PointF();

  /**
   * Both pointer fields use -1 for none.
   */
  private int activePointer = -1;

  private int secondPointer = -1;

  /**
   * Length and direction of the vector from the first finger to the second at the start of the
   * current pinch.
   */
  private float pinchLength = 0;

  private PointF pinchVector = new PointF();

  /**
   * Item bounds when the current gesture began; tempBounds is reused scratch space for the bounds
   * being set.
   */
  private RectF startBounds = new RectF();
  private RectF tempBounds = new RectF();

  // 0 = idle, 1 = dragging, 2 = two-finger pinch or rotate
  private int gestureMode = 0;

  private MotionEventHelper touchTracker = MotionEventHelper.create();
  private Matrix transform;

  public SelectionView(Context context)
  {
    super(context);
  }

  public final void addItem(ToggleItem item)
  {
    // A repeated item is ignored, and any item passed must be a RotatableToggleView or the cast
    // throws.
    if (!strokes.contains(item)) {
      RotatableToggleView view = (RotatableToggleView)item;
      strokes.add(view);
      addView(view);
    }
  }

  public final void clear()
  {
    strokes.clear();
    removeAllViews();
  }

  public final void removeItem(Item item)
  {
    if (strokes.contains(item)) {
      strokes.remove(item);
      removeView((ItemView)item);
    }
  }

  public final void setTransform(Matrix transform)
  {
    this.transform = transform;
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // Replaces the placement of MarginLayout, so positions come from the transform and not from
    // layout params; nothing is placed until setTransform has been called.
    if (transform != null) {
      int n = strokes.size();
      for (int i = 0; i < n; i++) {
        ItemView view = (ItemView)strokes.get(i);

        // Only items with the dirty flag set are placed, and the flag is cleared afterwards, so
        // later passes skip them until it is set again.
        if ((view.currentBounds == null) || 
          (!view.dirty)) continue;

        view.setMatrix(transform);

        RectF bounds = new RectF();
        transform.mapRect(bounds, view.currentBounds);

        // Width and height are rounded on their own and added to the rounded left and top, so
        // bounds from 10.4 to 60.9 give left 10 and width 51, ending at 61.
        int width = Math.round(bounds.right - bounds.left);
        int height = Math.round(bounds.bottom - bounds.top);
        view.layout(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.left) + width, Math.round(bounds.top) + height);

        view.dirty = false;
      }
    }
  }

  public final boolean hitTest(float x, float y)
  {
    // Items are checked in the order they were added, and the first whose layout bounds hold the
    // point wins; items without layout bounds are skipped.
    for (RotatableToggleView view : strokes) {
      RectF bounds = view.layoutBounds;
      if ((bounds != null) && (bounds.contains(x, y))) {
        // An item is toggled only when it is not selected yet, so a second hit keeps it selected.
        if (!view.isSelected()) {
          view.toggle();
        }
        selected = view;
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    boolean onScreen = false;

    // With nothing selected the event is not consumed.
    if (selected != null) {
      touchTracker.setEvent(event);
      int action = event.getAction();
      switch (action)
      {
      // Action 0 is DOWN: inside the selected item it starts a drag from the item's current layout
      // bounds; outside it the item is deactivated, the selection is dropped and false is
      // returned.
      case 0:
        if ((selected.layoutBounds != null) && (selected.layoutBounds.contains(event.getX(), event.getY()))) {
          startBounds.set(selected.layoutBounds);
          activePointer = touchTracker.getPointerId(0);
          anchor.set(touchTracker.getX(activePointer), touchTracker.getY(activePointer));
          gestureMode = 1;
        }
        else {
          selected.onActivate();
          selected = null;
          return onScreen;
        }

        break;
      // Action 1 is UP; the pointer ids are kept and only the mode returns to idle.
      case 1:
        selected.syncRotation();
        gestureMode = 0;
        break;
      // Action 2 is MOVE, acted on only once a drag or pinch has set a first pointer.
      case 2:
        if (activePointer != -1) {
          if (gestureMode == 1)
          {
            tempBounds.set(startBounds);
            // The shift is measured from the anchor, not from the last move: start
            // (100,100)-(200,150) with anchor (120,130) and the finger at (150,110) moves by
            // (30,-20) to (130,80)-(230,130).
            tempBounds.offset(touchTracker.getX(activePointer) - anchor.x, touchTracker.getY(activePointer) - anchor.y);
            selected.setBounds(tempBounds);
          }
          else if (gestureMode == 2) {
            PointF pinchMovement = new PointF(touchTracker.getX(secondPointer) - touchTracker.getX(activePointer), touchTracker
              .getY(secondPointer) - touchTracker.getY(activePointer));
            float distance = length(pinchMovement);
            // Fingers closer than 10 units are skipped, which also keeps the divisions below from
            // using a near-zero length.
            if (distance > 10.0F) {
              // The angle between the starting and current finger vectors, from their dot product.
              // The cosine is kept within [-1, 1], since float rounding can carry it just past one.
              double deviationAngle = Math.acos(Math.max(-1.0, Math.min(1.0, (pinchVector.x * pinchMovement.x + pinchVector.y * pinchMovement.y) / (pinchLength * distance))));

              // Within 45 degrees of the start direction the gesture scales, otherwise it rotates
              if (deviationAngle <= Math.PI / 4.0) {
                // Insetting each side by width*ratio scales the box by distance/pinchLength about
                // its center: a 100-wide box with fingers going from 50 apart to 100 apart gives
                // ratio -0.5 and an inset of -50 per side, so the box becomes 200 wide.
                float ratio = (1.0F - distance / pinchLength) / 2.0F;
                tempBounds.set(startBounds);
                tempBounds.inset(startBounds.width() * ratio, startBounds.height() * ratio);
                selected.setBounds(tempBounds);
              }
              else {
                // The argument is true when the start vector crossed with the current one has a
                // z-component of zero or more, and false otherwise.
                selected.rotate(!(pinchVector.x * -pinchMovement.y + pinchVector.y * pinchMovement.x > 0.0F));

                float paddingX = tempBounds.width() / 2.0F;
                float paddingY = tempBounds.height() / 2.0F;
                // Swaps width and height around the start center for a quarter turn: a 100x40 box
                // centered at (150,120) becomes (130,70)-(170,170), which is 40 wide and 100 tall.
                tempBounds.set(startBounds.centerX() - paddingY, startBounds.centerY() - paddingX, startBounds.centerX() + paddingY, startBounds.centerY() + paddingX);

                selected.setBounds(tempBounds);
                // The gesture restarts from the turned box and the current finger vector, so the
                // next turn needs another 45-degree change from here.
                startBounds.set(tempBounds);
                anchor.set(touchTracker.getX(activePointer), touchTracker.getY(activePointer));
                pinchVector
                  .set(touchTracker.getX(secondPointer) - touchTracker.getX(activePointer), touchTracker.getY(secondPointer) - touchTracker.getY(activePointer));

                pinchLength = length(pinchVector);
              }

            }

          }

        }

        break;
      default:
        int index;
        // Actions other than DOWN, UP and MOVE land here, including a second finger going down or
        // up.
        if (touchTracker.isPointerDown()) {
          index = touchTracker.getActionIndex();
          float x = touchTracker.getX(index);
          float y = touchTracker.getY(index);
          // A second finger starts a pinch only during a drag, when it lands inside the item and
          // more than 10 units from the first finger.
          if ((gestureMode == 1) && (selected.layoutBounds.contains(x, y))) {
            pinchVector.set(x - touchTracker.getX(activePointer), y - touchTracker.getY(activePointer));

            pinchLength = length(pinchVector);
            if (pinchLength > 10.0F) {
              secondPointer = index;
              gestureMode = 2;
              startBounds.set(selected.layoutBounds);
              anchor.set(touchTracker.getX(activePointer), touchTracker.getY(activePointer));
            }
          }
        } else if (touchTracker.isPointerUp()) {
          index = touchTracker.getActionIndex();

          // Lifting either pinch finger falls back to a drag with the finger that remains, and
          // startBounds and anchor are reset to the current state so the item does not jump.
          if ((index == activePointer) || (index == secondPointer)) {
            gestureMode = 1;
            if (index == activePointer) {
              activePointer = secondPointer;
            }
            secondPointer = -1;
            startBounds.set(selected.layoutBounds);
            anchor.set(touchTracker.getX(activePointer), touchTracker
              .getY(activePointer));
          }
        }
        break;
      }
      // Every event handled while an item is selected is consumed, except a DOWN outside the item,
      // which returns false earlier.
      onScreen = true;
    }

    return onScreen;
  }

  /**
   * Euclidean length of the vector.
   */
  private static float length(PointF direction) {
    return FloatMath.sqrt(
      direction.x * direction.x + 
      direction.y * direction.y);
  }
}
