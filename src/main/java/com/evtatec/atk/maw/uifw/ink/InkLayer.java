package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.evtatec.atk.maw.uifw.calc.android.Stroke;
import com.evtatec.atk.maw.uifw.calc.android.StrokeListener;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.util.api.IStroker;
import com.evtatec.atk.maw.uifw.util.api.IStroker.PressureMode;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link View} to display and manage ink strokes.
 */
public final class InkLayer extends View implements StrokeListener
{
	private final Paint strokePaint = new Paint();
	private final Paint erasePaint = new Paint();
	
    /** Ordered list of strokes */
    final ArrayList<InkItem2> strokes = new ArrayList<InkItem2>();
	/**
	 * Strokes queued by animated removals.
	 */
	final ArrayList<InkItem2> erasedStrokes = new ArrayList<InkItem2>();
	
	/** Current view matrix */
    private final Matrix viewMatrix = new Matrix();
	/**
	 * Always the inverse of viewMatrix; setMatrix updates both or neither.
	 */
	private final Matrix inverseMatrix = new Matrix();

	/** Default stroke properties. */
    private int strokeColor = Color.BLACK;
    /**
     * The defaults apply to strokes added or restored from now on.
     */
    private int strokeWidth = 2;
    
    private RectF tmpRect = new RectF();
    private Rect clipRect = new Rect();

    /**
     * removeStroke starts a new fade only while this is false.
     */
    boolean animating = false;
    
    public InkLayer(final Context context)
    {
        super(context);

        this.strokePaint.setAntiAlias(true);
        this.erasePaint.setAntiAlias(true);
        this.erasePaint.setStyle(Paint.Style.FILL);
        this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));        
    }

    @Override
    protected final void onLayout(final boolean changed,
    		final int left,
    		final int top,
    		final int right,
    		final int bottom)
    {
        invalidate();
    }
	
    @Override
    protected final void onDraw(final Canvas canvas)
    {
        // Draw complete strokes intersecting the clip area
        for (InkItem2 stroke : this.strokes)
        {
            // Incomplete strokes are skipped. Bounds are mapped to view space, and only strokes
            // that meet the canvas clip are drawn.
            if (stroke.isComplete())
            {
                stroke.setBounds(this.tmpRect);
                this.viewMatrix.mapRect(this.tmpRect);

                canvas.getClipBounds(clipRect);
                if (this.tmpRect.intersects(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom))
                {
                    IStroker stroker = stroke.getStroker();
                    if (stroker != null)
                    {
                        // The path is built lazily from the stroke points the first time the
                        // stroker has none.
                        if (stroker.getPath().isEmpty())
                        {
                            stroker.buildPath(stroke.getStrokes());
                        }
                        stroker.draw(canvas);
                    }
                }
            }
        }
    }
    
	/**
	 * Remove a stroke, or queue it for a fade-out animation.
     *
	 * @param stroke Stroke to remove
	 */
    public final void removeStroke(final InkItem2 stroke, boolean animated)
    {
        if (animated)
        {
            // An animated removal only queues the stroke and starts one 200 ms fade when none is
            // running; the stroke stays in strokes here.
            erasedStrokes.add(stroke);

            if (!this.animating)
            {
                Animation anim = new AlphaAnimation(1f, 0f);
                anim.setDuration(200);
                anim.setAnimationListener(new FadeOutListener(this));

                startAnimation(anim);
            }

        }
        else
        {
            // Repaints only if the stroke was actually present.
            if (this.strokes.remove(stroke))
                this.onChanged(stroke);
        }
    }

	public final void removeStrokes(final List<Item> toKeep, boolean animated)
	{
        // Remove every stroke that is not in the given list
        List<Stroke> toRemainingStrokes = new ArrayList<Stroke>();
        // Strokes to drop are collected first, because a non-animated removeStroke modifies
        // strokes during iteration. Every stroke not kept must be a Stroke, or the cast throws.
        for (InkItem2 stroke : this.strokes)
        {
            if (!toKeep.contains(stroke))
            {
                toRemainingStrokes.add((Stroke)stroke);
            }
        }

        for (InkItem2 stroke : toRemainingStrokes)
        {
            removeStroke(stroke, animated);
        }
	}
    
	/**
	 * Remove all strokes
	 */
    public final void clear()
    {
        // Each stroke's area is invalidated before the list is cleared, since onChanged needs that
        // stroke's bounds.
        for (InkItem2 stroke: this.strokes)
            this.onChanged(stroke);
        this.strokes.clear();
    }
    
	/**
	 * To be called on stroke change
     *
	 * @param stroke Modified stroke
	 */
    @Override
    public final void onChanged(final InkItem2 stroke)
    {
    	// Stroke bounds are mapped to view space and rounded outward, so partly covered pixels are
    	// repainted.
    	RectF bounds = new RectF();
    	stroke.setBounds(bounds);
    	this.viewMatrix.mapRect(bounds);
    	
    	Rect rect = new Rect();
    	bounds.roundOut(rect);
    	
    	this.invalidate(rect);
    }
    
    /**
     * Add a new stroke.
     * @param stroke Stroke to add to view.
     * @return Stroke clone added to view.
     */
    public final Stroke addStroke(final Stroke stroke)
    {
        // The copy is built with the inverse view matrix and takes the current default color and
        // width, but shares the original's stroker.
        final Stroke copy = copyStroke(stroke);
        copy.setListener(this);
        copy.setStartIndex(strokeColor);
        copy.setEndIndex(strokeWidth);
        copy.setStroker(stroke.getStroker());

        // Discard empty strokes
        if (!copy.isEmpty())
        {
            // Empty copies are still returned, but they are never added or drawn.
            this.strokes.add(copy);
        }
        return copy;
    }

    public final void restoreStroke(final InkItem2 stroke)
    {
        // Strokes already present are ignored. A stroke without a stroker gets the current
        // defaults and a new simulated-pressure stroker built from its points.
        if (!this.strokes.contains(stroke))
        {
            if (stroke.getStroker() == null)
            {
                ((Stroke)stroke).setListener(this);
                stroke.setEndIndex(this.strokeWidth);
                stroke.setStartIndex(this.strokeColor);
                IStroker s = InkView.createStroker();
                s.setStyle(stroke.getStrokeCount());
                s.setSize(stroke.getCursor());
                s.setPressureMode(PressureMode.SIMULATED);

                s.clear();
                s.addPoints(stroke.getStrokes(), stroke.getStartIndex(), stroke.getEndIndex());
                s.getPoints();

                stroke.setStroker(s);
            }
            this.strokes.add(stroke);

            ((Stroke)stroke).setListener(this);
            this.onChanged(stroke);
        }
    }
    

    /**
     * Create a new stroke for given model.
     * @param model Model to copy and create the stroke for.
     * @return Created stroke.
     */
    public final Stroke copyStroke(final Stroke model)
    {
        // Create stroke
        final Stroke copy = new Stroke(model.getTimestamp(), model, this.inverseMatrix);
        return copy;
    }
    	    
	/**
	 * Set view matrix (zoom and rotation)
     *
	 * @param matrix View matrix
	 */
    public final void setMatrix(final Matrix matrix)
    {
        Matrix inverse = new Matrix();
        // A non-invertible matrix is ignored, which keeps the view matrix and its inverse
        // consistent.
        if (matrix.invert(inverse))
        {
            // Copy matrix
            viewMatrix.set(matrix);
            // Compute inverse matrix
            inverseMatrix.set(inverse);

            // Redraw
            invalidate();
        }
    }
    /**
     * Set color of next strokes to be drawn.
     * @param color Stroke color.
     */
    public final void setStrokeColor(final int color)
    {
        this.strokeColor = color;
        // The SRC_IN filter recolors whatever strokePaint draws to this color.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.strokePaint.setColorFilter(colorFilter);
    }

    /**
     * Set width of next strokes to be drawn.
     * @param width Stroke width.
     */
    public final void setStrokeWidth(final int width)
    {
        this.strokeWidth = width;
    }

    /**
     * Search for strokes in path.
     *
     * @param path The path in which to search for strokes.
     * @return      List of strokes to remove, followed by list of replacement strokes
     */
    public final ArrayList<ArrayList<InkItem2>> findStrokesInPath(final Path path, final List<PointF> pathVertices, final RectF bounds)
    {
        // Declare a list of array list of strokes
        ArrayList<ArrayList<InkItem2>> strokeLists = new ArrayList<ArrayList<InkItem2>>();

        // Works on a snapshot of strokes, visiting them from last to first.
        final List<InkItem2> strokes = new ArrayList<InkItem2>(this.strokes);
        final ArrayList<InkItem2> toRemove = new ArrayList<InkItem2>();
        final ArrayList<InkItem2> replacement = new ArrayList<InkItem2>();

        // Loop variables
        int resultStrokeCount = strokes.size();
        int i = resultStrokeCount - 1;
        Path segmentPath = new Path();
        InkItem2 stroke;

        // Transform path coordinates
        Matrix viewMatrix = new Matrix();
        // The eraser path is transformed in place by the inverse view matrix, so the caller's path
        // is changed.
        this.viewMatrix.invert(viewMatrix);
        path.transform(viewMatrix);

        boolean changed;

        for (; i >= 0; i--)
        {
            stroke = strokes.get(i);

            changed = false;

            List<StrokePoint> strokePoints = stroke.getStrokes();
            if (strokePoints.size() != 1)
            {
                int startIndex = -1;    // Start index of result stroke
                // index always equals m - 1, the segment ending at point m.
                int index = 0;          // Last segment index used
                // Get first stroke point
                StrokePoint previous = strokePoints.get(0);
                StrokePoint current = new StrokePoint(0, 0, 0);

                for (int m = 1, size = strokePoints.size(); m < size; ++m, ++index)
                {
                    segmentPath.reset();
                    current = strokePoints.get(m);

                    segmentPath.moveTo(previous.x + stroke.getStartIndex(), previous.y + stroke.getEndIndex());
                    // Create segment path

                    StrokePoint point0 = strokePoints.get(m - 1);
                    StrokePoint point1 = strokePoints.get(m);

                    // Create path
                    segmentPath.quadTo(point0.x + stroke.getStartIndex(), point0.y + stroke.getEndIndex(), point1.x + stroke.getStartIndex(), point1.y + stroke.getEndIndex());

                    // Get segment bounding box
                    RectF segmentBoundingBox = new RectF();
                    Rect segmentViewBox = new Rect();

                    RectF pathBoundingBox = new RectF();
                    Rect pathViewBox = new Rect();

                    Region segmentPathRegion;
                    Region tracePathRegion;

                    // Compute bounding box of path
                    segmentPath.computeBounds(segmentBoundingBox, false);

                    // Create segment region with integer bounding box
                    segmentBoundingBox.roundOut(segmentViewBox);
                    // The hit test is coarse. The segment's rounded bounding box, widened by
                    // strokeWidth on each side, is intersected with the eraser path region; op
                    // returns true when the result is not empty.
                    segmentViewBox.inset(-this.strokeWidth, -this.strokeWidth);
                    segmentPathRegion = new Region(segmentViewBox);

                    // Compute bounding box of trace path
                    path.computeBounds(pathBoundingBox, false);
                    pathBoundingBox.roundOut(pathViewBox);
                    tracePathRegion = new Region(pathViewBox);

                    Region intersectRegion = new Region();
                    intersectRegion.setPath(path, tracePathRegion);

                    // Build segment region
                    boolean intersect = segmentPathRegion.op(intersectRegion, Region.Op.INTERSECT);

                    // Check for intersection
                    if (intersect)
                    {
                        // Yes, mark stroke as to-erase
                        if (!changed)
                        {
                            changed = true;
                        }

                        // Have a stroke accumulator?
                        if (startIndex >= 0)
                        {
                            // Yes, create replacement stroke
                            final InkItem2 hStroke = new Stroke(stroke.getTimestamp(), stroke, startIndex, index);
                            // A hit closes the run of untouched segments since startIndex as one
                            // replacement piece.
                            hStroke.setStartIndex(stroke.getStrokeCount());
                            hStroke.setEndIndex(stroke.getCursor());
                            hStroke.setRange(stroke.getStartIndex(), stroke.getEndIndex());

                            replacement.add(hStroke);
                            startIndex = -1;
                        }
                    }
                    else
                    {
                        // Else, check/init accumulator
                        if (startIndex < 0)
                        {
                            // The first untouched segment after a hit starts a new piece.
                            startIndex = index;
                        }
                    }

                    previous = current;
                }

                // Last stroke still has unprocessed point?
                if (changed && startIndex >= 0)
                {
                    // Yes, create stroke to replace original
                    final InkItem2 hStroke = new Stroke(stroke.getTimestamp(), stroke, startIndex);
                    // A trailing untouched run becomes a piece from startIndex to the end, but
                    // only when the stroke was hit somewhere.
                    hStroke.setStartIndex(stroke.getStrokeCount());
                    hStroke.setEndIndex(stroke.getCursor());
                    hStroke.setRange(stroke.getStartIndex(), stroke.getEndIndex());

                    replacement.add(hStroke);
                }
            }

            // Check tap case in stroke
            else if (strokePoints.size() == 1)
            {
                // A single-point stroke is erased when its point lies inside the eraser path,
                // clipped to the truncated bounds, taken like the path into stroke space.
                RectF strokeBounds = new RectF(bounds);
                viewMatrix.mapRect(strokeBounds);
                Region pathViewBox = new Region(new Rect((int)strokeBounds.left, (int)strokeBounds.top, (int)strokeBounds.right, (int)strokeBounds.bottom));

                Region eraserRectRegion = new Region();
                eraserRectRegion.setPath(path, pathViewBox);

                // Basic contains
                if(eraserRectRegion.contains((int)strokePoints.get(0).x + stroke.getStartIndex(), (int)strokePoints.get(0).y + stroke.getEndIndex()))
                {
                    changed = true;
                }
            }

            // Mark stroke as changed?
            if (changed)
            {
                toRemove.add(stroke);

                // The null ends this stroke's entry in both lists.
                toRemove.add(null);
                replacement.add(null);
            }
        }

        // List 0 holds strokes to remove and list 1 their replacements, with null after each
        // changed stroke. For example, stroke A cut into two pieces gives [A, null] and [A1, A2,
        // null].
        strokeLists.add(toRemove);

        strokeLists.add(replacement);

        return strokeLists;
    }

    /**
     * Perform split of stroke by adding/replacing corresponding strokes in collection.
     * @param toRemove List of strokes to replace.
     * @param replacement List of replacement strokes.
     */
    public final void replaceStrokes(final ArrayList<InkItem2> toRemove, final ArrayList<InkItem2> replacement)
    {
        // Replace erased strokes
        for (int i = toRemove.size()-1; i >= 0; i--)
        {
            // All marked strokes are removed before any replacement is added; null separators are
            // skipped.
            InkItem2 stroke = toRemove.get(i);
            if (stroke != null)
            {
                this.strokes.remove(stroke);
                this.onChanged(stroke);
            }
        }

        // Add new strokes
        for (int j = replacement.size()-1; j >= 0; j--)
        {
            InkItem2 stroke = replacement.get(j);
            if (stroke != null)
            {
                // Replacements are appended in reverse list order; each gets this layer as
                // listener and has its area repainted.
                this.strokes.add(stroke);
                ((Stroke)stroke).setListener(this);
                this.onChanged(stroke);
            }
        }
    }
}
