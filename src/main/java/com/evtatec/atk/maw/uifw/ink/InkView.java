/*
 * Captures touch input as ink, drawing the stroke in progress through a live BezierStroker and
 * reporting each stage to an InkViewListener. onTouchEvent sends each event down one path. If
 * input is suspended, the event is forwarded raw. Otherwise the gesture detector sees it first. In
 * path-capture mode every move becomes a closed band-shaped segment path. In ink mode a down
 * starts a stroke, moves feed addPoint, and the up hands the listener a stroke with its own
 * stroker. addPoint and the up handling share lastX/lastY/lastPressure, activePointer,
 * currentStroke and stroker, and a pressure calibration runs again at every stroke end.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evtatec.atk.maw.uifw.calc.android.Stroke;
import com.evtatec.atk.maw.uifw.util.TouchTracker;
import com.evtatec.atk.maw.uifw.util.api.Calibration;
import com.evtatec.atk.maw.uifw.util.api.IStroker;
import com.evtatec.atk.maw.uifw.util.api.IStroker.PressureMode;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;
import com.evtatec.atk.maw.uifw.util.stroke.BezierStroker;
import com.evtatec.atk.styluscore.VoTimeStamp;

import java.util.ArrayList;

/**
 * View dedicated to handle ink input and display.
 */
public final class InkView extends View implements GestureDetector.OnGestureListener
{
    /**
     * Sees every event before ink handling; of its callbacks only onLongPress and onSingleTapUp do
     * anything.
     */
    private GestureDetector gestureDetector;

    /** List of the current captured stroke points. */
    private final Stroke currentStroke = new Stroke();

    /**
     * When true, moves follow the pointer that started the stroke rather than the helper's active
     * pointer, and a move may restart a stroke only under the direction rule in onTouchEvent.
     */
    private boolean palmRejection = false;

    /**
     * With palm rejection this picks the accepted horizontal direction: rightward moves when true,
     * leftward when false.
     */
    private boolean leftHanded = false;

    /** Calculates median pressure sample to compute stroke width. */
    private final Calibration calibration = new Calibration();

    /** Last touch event X.  */
    private float lastX;
    /** Last touch event Y.  */
    private float lastY;
    /** Last touch event pressure.  */
    private float lastPressure;

    /** Dirty area (occupied by new stroke). */
    private final RectF dirtyRect = new RectF();
    /**
     * Integer copy of dirtyRect, filled by roundOut when a stroke ends.
     */
    private final Rect dirtyRectInt = new Rect();

    /**
     * Given each event with setEvent before any query; supplies pointer ids, indices, coordinates,
     * pressures and batched history.
     */
    private MotionEventHelper touchTracker;

    /** Active pointer ID. */
    private int activePointer;

    /**
     * Path capture, cancels, pointer takeovers and setInputSuspended(true) call this without a
     * null check, so it must be set before those happen.
     */
    private InkViewListener listener = null;

    private boolean pendingFlag = false;

    /** Flag indicating that touch input is suspended. */
    private boolean inputSuspended = false;
    /** Pending end of stroke. */
    private boolean pendingEnd = false;

    /**
     * Half-width of the band built by createSegmentPath: each corner is offset this far,
     * perpendicular to the motion.
     */
    private int strokeRadius = 10;

    /**
     * Most recent segment built in path-capture mode, or null when the pointer did not move.
     */
    private Path path;

    /**
     * Start of the next segment in path-capture mode; set on down and replaced after each move.
     */
    private PointF lastPoint = new PointF();

    /**
     * Four corners of the latest segment quadrilateral, handed to onPathCaptured and reused as the
     * starting corners of the next segment.
     */
    private ArrayList<PointF> pointBuffer = new ArrayList<PointF>();

    /**
     * True after a down so the first segment builds fresh start corners around lastPoint instead
     * of reusing pointBuffer.
     */
    private boolean firstSegment = true;

    /**
     * Incremented at each up and compared with 1, then reset to 0, so a median is computed and the
     * calibration is cleared at the end of every stroke.
     */
    private int calibrationCount = 0;

    /**
     * Live stroker drawn by onDraw; it is cleared at each new stroke, while its size, style, width
     * and pressure mode carry over between strokes.
     */
    private IStroker stroker;

    /**
     * Called with touch kinds 0, 1 and 2 without a null check, so it must be set before ink input
     * arrives.
     */
    private TouchTracker pointerListener;
    /**
     * Handed to the stroker's setClipRect after each move, then rounded out into invalidRectInt to
     * limit the redraw.
     */
    private RectF invalidRect = new RectF();
    private Rect invalidRectInt = new Rect();
    
    /**
     * The stroker starts in simulated pressure mode and switches to real pressure only once a
     * stroke end yields a calibrated median.
     */
    public InkView(final Context context)
    {
		super(context);

		gestureDetector = new GestureDetector(context, this);
		touchTracker = MotionEventHelper.create();

        calibration.reset();

        stroker = new BezierStroker();
        stroker.setPressureMode(PressureMode.SIMULATED);
	}

    public final void setListener(final InkViewListener listener)
    {
        this.listener = listener;
    }

    public final void setPointerListener(TouchTracker tracker)
    {
        this.pointerListener = tracker;
    }

    /**
     * Create a stroker using current settings.
     */
    public static IStroker createStroker()
    {
        // Returns a new stroker with default settings on each call; callers such as
        // InkLayer.restoreStroke set style, size and pressure mode themselves.
        return new BezierStroker();
    }

    public final void setModes(final boolean palmRejection, final boolean leftHanded)
    {
        // Read on each event, so a change applies from the next touch.
        this.palmRejection = palmRejection;
        this.leftHanded = leftHanded;
    }
    
	@Override
	protected final void onDraw(final Canvas canvas)
	{
        // Only the stroke in progress, held by stroker, is drawn here.
        stroker.draw(canvas);
	}

	@Override
    public final boolean onTouchEvent(final MotionEvent event)
    {
        // Stays false when the gesture detector consumes the event; path-capture mode sets it to
        // true.
        boolean ret = false;

        // Handle cancel actions
        if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // At this point a cancel is only logged; unless suspension or path capture applies, it
            // is handled after the path-capture block.
            Log.d("InkView", "cancel");
        }

        // Secondary button?
        boolean isInverted = false;
        // getButtonState is only queried from API 14; on older devices no event counts as
        // inverted. Inverted events still track and end strokes but add no ink points.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            isInverted = (event.getButtonState() & (MotionEvent.BUTTON_SECONDARY | MotionEvent.BUTTON_TERTIARY)) != 0;
        }

        // While suspended nothing is inked. Raw events go to the listener only while pendingEnd is
        // set, which setInputSuspended(true) does, until an up or an inverted event ends the
        // gesture under way.
        if (this.inputSuspended)
        {
            // Skip events in progress
            if (this.pendingEnd && this.listener != null)
            {
                this.listener.onRawEvent(event);
            }

            if (event.getAction() == MotionEvent.ACTION_UP || isInverted)
            {
                this.pendingEnd = false;
            }

            return false;
        }

        // Give gesture detector the first go
        if (this.gestureDetector.onTouchEvent(event))
        {
            invalidate();
            return ret;
        }

        final int action = event.getAction();
        // Must come before any touchTracker query below, which all read this event.
        this.touchTracker.setEvent(event);

        // Path capture mode: report swept segments instead of ink
        if (InputMode.current == 3)
        {
            RectF bounds = new RectF();

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // A press starts a new band from this point.
                    lastPoint.x = event.getX();
                    lastPoint.y = event.getY();

                    pointBuffer.clear();
                    firstSegment = true;

                    ret = true;
                    listener.onPressBegin();
                    // Rechecked after onPressBegin so that a suspension set during that call makes
                    // the down return false.
                    if (inputSuspended)
                    {
                        return false;
                    }

                    break;

                default:
                    // Every non-down action, including up and cancel, closes a segment from
                    // lastPoint to the event point.
                    path = createSegmentPath(event.getX(), event.getY());

                    if (path != null)
                    {
                        path.computeBounds(bounds, false);

                        // pointBuffer is passed live and is rewritten on the next event.
                        listener.onPathCaptured(path, pointBuffer, bounds);
                    }

                    if (event.getAction()==MotionEvent.ACTION_MOVE)
                    {
                        lastPoint = new PointF(event.getX(), event.getY());
                    }
                    else
                    {
                        // Any action other than a move, such as up or cancel, ends the sweep.
                        listener.onMoveEnd();
                    }

                    ret = true;
                    break;
            }
            return ret;
        }

        // A cancel aborts the stroke in progress, as an interruption does, instead of going on as a
        // move.
        if (action == MotionEvent.ACTION_CANCEL)
        {
            // activePointer of -1 means no stroke is active, so onInterrupted is only sent when a
            // stroke is cut off.
            if (this.activePointer != -1) this.listener.onInterrupted();
            this.activePointer = -1;
            stroker.clear();
            invalidate();
            return ret;
        }

        // This branch handles every non-down event on which the helper reports no pointer going
        // down; downs and new pointers go to the else branch, which may start a stroke.
        if (!this.touchTracker.isPointerDown() && (action != MotionEvent.ACTION_DOWN))
        {
            // Simulate up condition
            final boolean isUp = (this.touchTracker.getActivePointerId() == this.activePointer)
                    && ((action == MotionEvent.ACTION_UP) || isInverted || this.touchTracker.isPointerUp());

            // Update pen information
            int index = this.palmRejection ? this.activePointer : this.touchTracker.getActivePointerId();

            // With palm rejection the pointer that started the stroke is followed; otherwise the
            // helper's active pointer is used. A negative index means that pointer is not in this
            // event, so no point is added.
            index = this.touchTracker.findPointerIndex(index);
            // If the followed pointer has left the event, the redraw and end-of-stroke handling
            // below still run.
            if (index >= 0)
            {
                final float x = this.touchTracker.getX(index);
                final float y = this.touchTracker.getY(index);
                final float pressure = this.touchTracker.getPressure(index);

                // Process history
                final int n = this.touchTracker.getHistorySize();
                // Batched samples older than the current one are fed in order as mid-motion points
                // and reported as moves (kind 1).
                if (n > 0)
                {
                    for (int i = 0; i < n; ++i)
                    {
                        final float histX = this.touchTracker.getHistoricalX(index, i);
                        final float histY = this.touchTracker.getHistoricalY(index, i);
                        final float histPressure = this.touchTracker.getHistoricalPressure(index, i);

                        // Collect pressure sample
                        this.calibration.addSample(histPressure);

                        if (!isInverted)
                        {
                            addPoint(histX, histY, histPressure, true);
                        }

                        // Touch kinds: 0 down, 1 move, 2 up
                        pointerListener.handleTouch(this, 1, histX, histY);
                    }
                }

                // Collect pressure sample
                this.calibration.addSample(pressure);

                if (!isInverted)
                {
                    // Only the final sample of an up is added with inMotion false, which makes
                    // addPoint flush the last point and copy pressures back.
                    addPoint(x, y, pressure, !isUp);
                }

                // Update event in pointer helper
                if (isUp)
                {
                    pointerListener.handleTouch(this, 2, x, y);
                }
                else
                {
                    pointerListener.handleTouch(this, 1, x, y);
                }
            }

            // Invalidate dirty rect
            stroker.setClipRect(invalidRect);
            invalidRect.roundOut(invalidRectInt);

            // Only the area around the new segment is redrawn.
            invalidate(invalidRectInt);

            // On end of stroke
            if (isUp)
            {
                // Reset pointer ID
                this.activePointer = -1;

                if (listener != null)
                {
                    // The stroke is stamped when it ends, not when it starts.
                    currentStroke.setTimestamp((new VoTimeStamp()).milliseconds());

                    stroker.setClipRect(dirtyRect);
                    dirtyRect.roundOut(dirtyRectInt);

                    // Built from currentStroke's own fields so the completed stroke keeps a path
                    // of its own while the live stroker is finished and reused. The getPoints call
                    // forces evaluation.
                    IStroker stroker = new BezierStroker();

                    stroker.setStyle(currentStroke.getStrokeCount());
                    stroker.setSize(currentStroke.getCursor());
                    stroker.clear();
                    stroker.addPoints(currentStroke.getStrokes(), currentStroke.getStartIndex(), currentStroke.getEndIndex());

                    // Force evaluation of stroke points so we can copy them
                    stroker.getPoints();

                    // The same currentStroke instance is passed for every stroke, and its points
                    // are cleared at the next down, so a listener that keeps it must copy it, as
                    // InkLayer.addStroke copies its argument.
                    currentStroke.setStroker(stroker);
                    listener.onStrokeCompleted(currentStroke);
                }

                // On gesture interruption
                if (listener != null && isUp)
                {
                    // Sent after onStrokeCompleted on every stroke end, whether or not a point was
                    // added.
                    this.listener.onGestureDone();
                }

                // Reset stroker
                stroker.finish();
            }
            else if (listener != null)
            {
                // Sent for every event that does not end the stroke.
                this.listener.onStrokeMoved(currentStroke);
            }

            // Register pressure
            if (isUp)
            {
                // Because the count is reset to 0 as soon as it reaches 1, this branch runs at
                // every stroke end.
                this.calibrationCount++;

                // Compute median
                if (this.calibrationCount == 1)
                {
                    // Uses the pressure samples collected since the last reset, which cover the
                    // stroke just ended.
                    this.calibration.computeMedian();

                    if (this.calibration.isCalibrated())
                    {
                        // A calibrated median becomes the live stroker's base width and turns on
                        // real pressure; otherwise pressure stays simulated.
                        this.stroker.setWidth(this.calibration.getData().median);
                        this.stroker.setPressureMode(PressureMode.REAL);
                    }
                    else
                    {
                        this.stroker.setPressureMode(PressureMode.SIMULATED);
                    }

                    this.calibrationCount = 0;
                    // Cleared so the next stroke calibrates from its own samples only.
                    this.calibration.reset();
                }
            }
        }
        else
        {
            // Get active pointer
            final int id = this.touchTracker.getActivePointerId();
            // No check for a negative index is made here.
            final int index = this.touchTracker.findPointerIndex(id);

            final float x = this.touchTracker.getX(index);
            final float y = this.touchTracker.getY(index);
            final float pressure = this.touchTracker.getPressure(index);

            // Without palm rejection every down starts a stroke. With it, a move starts one only
            // when no stroke is active, or when x moves left of lastX (right when leftHanded is
            // set).
            if (!this.palmRejection ||
                (action == MotionEvent.ACTION_DOWN) ||
                (this.activePointer == -1) ||
                (this.palmRejection && !this.leftHanded && (x < this.lastX)) ||
                (this.palmRejection && this.leftHanded && (x > this.lastX)))
            {
                // Register pressure sample
                this.calibration.addSample(pressure);

                // A different pointer taking over a running stroke interrupts it; a first down,
                // with activePointer at -1, does not.
                if ((this.activePointer != id) && (this.activePointer != -1))
                {
                    this.listener.onInterrupted();
                }

                // Hold active pointer
                this.activePointer = id;

                // Clear stroker for new stroke
                stroker.clear();

                // Update last x and y for pen moves
                this.lastX = x;
                // These seed addPoint's first segment and the palm-rejection direction test on
                // later moves.
                this.lastY = y;
                this.lastPressure = pressure;

                // Start a new stroke from this point
                this.currentStroke.clearPoints();
                // currentStroke starts again from this point; points held by earlier listeners
                // that did not copy the stroke are lost.
                this.currentStroke.addPoint(x, y, pressure);

                // Touch kind 0 marks the start of a stroke.
                pointerListener.handleTouch(this, 0, x, y);

                // Invalidate if necessary
                if (listener != null)
                {
                    this.listener.onStrokeStarted(currentStroke);
                }
                // A full redraw is used here, unlike moves, which invalidate only the dirty area.
                invalidate();
            }
        }

        // Return value
        return true;
	}

	/**
	 * A repeated position only raises the stored pressure to the higher value. A new position adds
	 * the previous point to the stroker and the new one to currentStroke, so the stroker lags by
	 * one point until the flush when inMotion is false. For example, from (0,0) to (20,0) with a
	 * distance above 10, the stroker gets (0,0) and a midpoint (10,0) at the old pressure, and
	 * currentStroke gets (10,0) and (20,0).
	 */
	private void addPoint(float x, float y, float pressure, boolean inMotion)
	{
        if (lastX == x && lastY == y)
        {
            if (lastPressure < pressure)
            {
                // Keep higher pressure within same point
                lastPressure = pressure;
            }
        }
        else
        {
            final StrokePoint firstPoint = new StrokePoint(lastX, lastY, lastPressure);
            final StrokePoint secondPoint = new StrokePoint(x, y, pressure);

            // The distance tested below is read from secondPoint after this call.
            StrokePoint.computeDirection(secondPoint, firstPoint);
            this.stroker.addPoint(firstPoint);

            // Add middle point if necessary
            if (secondPoint.distance>10)
            {
                final StrokePoint middlePoint = new StrokePoint((lastX + x) / 2, (lastY + y)/2, lastPressure);

                this.stroker.addPoint(middlePoint);
                this.currentStroke.addPoint((lastX + x)/2, (lastY + y)/2, lastPressure);
            }

            // Add second point to accumulating stroker and current stroke data structure
            this.currentStroke.addPoint(x, y, pressure);

            this.lastX = x;
            this.lastY = y;
            this.lastPressure = pressure;
        }

        // Still inside motion event?
        if (inMotion)
        {
            return;
        }

        // End of stroke: the last point is pushed, the stroker is evaluated, and its pressures for
        // indices 0 to count-1 overwrite those stored in currentStroke.
        final StrokePoint lastPoint = new StrokePoint(lastX, lastY, lastPressure);
        stroker.addPoint(lastPoint);
        stroker.getPoints();
        
        final int count = stroker.getCount();
        for (int i = 0; i < count; ++i)
        {
        	currentStroke.setPressure(i, stroker.getPressure(i));
        }
    }
    
    /**
     * Builds a closed quadrilateral, strokeRadius wide on each side, around the move from
     * lastPoint to the event point. For example, with lastPoint (0,0), event (30,40) and radius
     * 10: deltaY=-40, deltaX=30, length 50, directionX=-8, directionY=6. The corners are (8,-6),
     * (-8,6), (22,46) and (38,34), offset perpendicular to the (30,40) motion.
     */
    private Path createSegmentPath(final float eventX, final float eventY)
    {
        final Path path = new Path();

        final float deltaY = lastPoint.y - eventY;
        final float deltaX = eventX - lastPoint.x;

        // A zero-length move returns null, which also avoids dividing by a zero length.
        if (deltaY == 0 && deltaX == 0)
        {
            return null;
        }

        // Offset perpendicular to the segment, scaled to the stroke radius
        final float directionLength = (float)Math.sqrt(deltaY*deltaY + deltaX*deltaX);
        final float directionX = (deltaY * strokeRadius)/directionLength;
        final float directionY = (deltaX * strokeRadius)/directionLength;

        for ( int i = 0; i < 4; i++)
        {
            if (i == 0)
            {
                if (!firstSegment)
                {
                    // Inserting at the front shifts the old entries, so get(3) here and at i==1
                    // read the previous segment's end corners. For example, [a,b,c,d] becomes
                    // [d,c,e,f,a,b,c,d], so each new band joins the last one seamlessly.
                    path.moveTo(pointBuffer.get(3).x, pointBuffer.get(3).y);
                    pointBuffer.add(i, pointBuffer.get(3));
                }
                else
                {
                    path.moveTo(lastPoint.x + (- directionX), lastPoint.y + (- directionY));
                    pointBuffer.add(i, new PointF(lastPoint.x + (- directionX), lastPoint.y + (- directionY)));
                }
            }
            else if (i == 1)
            {
                if (!firstSegment)
                {
                    path.lineTo(pointBuffer.get(3).x, pointBuffer.get(3).y);
                    pointBuffer.add(i, pointBuffer.get(3));
                }
                else
                {
                    path.lineTo(lastPoint.x + directionX, lastPoint.y + directionY);
                    pointBuffer.add(i, new PointF(lastPoint.x + directionX, lastPoint.y + directionY));
                }
            }
            else if (i == 2)
            {
                path.lineTo(eventX + directionX, eventY + directionY);
                pointBuffer.add(i, new PointF(eventX + directionX, eventY + directionY));
            }
            else if(i == 3)
            {
                path.lineTo(eventX + (-directionX), eventY + (-directionY));
                pointBuffer.add(i, new PointF(eventX + (-directionX), eventY + (-directionY)));
                path.close();

                firstSegment = false;
            }
        }

        // Affects capacity only, not contents.
        pointBuffer.trimToSize();

        // After a later segment the buffer holds 8 points; removing index 4 four times drops the
        // previous quadrilateral and leaves the new four corners.
        if (pointBuffer.size() > 4)
        {
            for (int i = 0; i < 4; i++)
            {
                // Release the previous segment's points
                pointBuffer.remove(4);
            }
        }

        return path;
    }

    /**
     * Force view redraw.
     */
    public final void redraw()
	{
		invalidate();
	}

	@Override
	protected final void onLayout(final boolean changed,
			final int left,
			final int top,
			final int right,
			final int bottom)
	{
		// Redraws only when the bounds changed and the view is enabled.
		super.onLayout(changed, left, top, right, bottom);

		if (changed && isEnabled())
		{
			invalidate();
		}
	}

    /**
     * Set stroke width.
     */
    public final void setStrokeWidth(final int width)
    {
        // Sets the width on currentStroke through setEndIndex and on the live stroker's size,
        // affecting the stroke under way immediately.
        this.currentStroke.setEndIndex(width);
        this.stroker.setSize(width);
    }
    
    /**
     * Set stroke color.
     */
    public final void setStrokeColor(final int color)
    {
        // Sets the colour on currentStroke through setStartIndex and on the live stroker's style.
        this.currentStroke.setStartIndex(color);
        this.stroker.setStyle(color);
    }

    /**
     * Set suspended state.
     */
    public final void setInputSuspended(boolean suspend)
    {
        // Suspending notifies the listener first, and pendingEnd follows suspend so the gesture
        // already under way is forwarded raw until it ends.
        if (suspend)
            listener.onInterrupted();
        inputSuspended = suspend;
        pendingEnd = inputSuspended;
    }

    @Override
    public final boolean onDown(MotionEvent event)
    {
        // Returning false here does not stop the detector from tracking the gesture for long press
        // and tap.
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
    {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event)
    {
        if (this.listener != null)
        {
            // Coordinates are in this view's space, taken from the down event that began the
            // press.
            this.listener.onLongPressAt(event.getX(), event.getY());
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY)
    {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event)
    {}

    @Override
    public final boolean onSingleTapUp(MotionEvent event)
    {
        boolean ret = false;
        try
        {
            // A null listener ends in the caught NullPointerException, so the tap is reported as
            // not handled.
            ret = this.listener.onTap(event.getX(), event.getY());
        }
        catch (NullPointerException exception)
        {}
        return ret;
    }

    public final IStroker getStroker()
    {
        // Returns the live stroker itself, so changes made by callers affect the stroke being
        // drawn.
        return stroker;
    }
}
