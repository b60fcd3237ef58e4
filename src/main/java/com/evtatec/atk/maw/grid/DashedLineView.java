package com.evtatec.atk.maw.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * This class is a view capable of drawing a horizontal dashed line.<br>
 * Unless given an exact size, its preferred width is at most 100 pixels (not DP) and its preferred
 * height is its stroke width ; the measured width is then scaled by 0.9.
 */
public final class DashedLineView extends View
{
    // ======================================================================================
    // private fields
    // ======================================================================================

    private final Paint paint;

    // ======================================================================================
    // constructors
    // ======================================================================================

    /**
     * Class constructor.
     *
     * @param context The context to use ; must NOT be <code>null</code>.
     */
    public DashedLineView(final Context context)
    {
        // The dash pattern is scaled by screen density so dashes keep the same physical length; at
        // density 2.0 each dash and each gap is 4 pixels long.
        super(context);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final float density = metrics.density;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // The initial stroke is 1 pixel and is not scaled by density. setLineWidth replaces it
        // with a DP-based value, and onMeasure uses it as the preferred height.
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL);

        // Opaque grey, used until setLineColor is called.
        paint.setColor(0xFFAAAAAA);
        paint.setPathEffect(new DashPathEffect(new float[] {density * 2, density * 2}, 0.0f));
    }

    // ======================================================================================
    // public methods
    // ======================================================================================

    /**
     * Draw the line.
     *
     * @param canvas The canvas to use ; must NOT be <code>null</code>.
     */
    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        final float w = getWidth();

        // The line lies on the top edge of the view, and the stroke is centred on it. The width
        // comes from the current layout, so a width change needs a new layout pass before it shows
        // here.
        canvas.drawLine(0.0f, 0.0f, w, 0.0f, paint);
    }

    /**
     * Updates the preferred size of this view according to the next parameters, such that its width
     * can be up to 100 pixels and the height equals to the stroke width.
     *
     * @param widthMeasureSpec The width requirements for this view
     * @param heightMeasureSpec The height requirements for this view
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // The preferred height is the stroke width rounded to whole pixels; a 1.5 DP line at
        // density 2.0 gives 3 pixels.
        final int cappedHeight = Math.round(paint.getStrokeWidth());
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The chosen width is scaled by 0.9 in every mode, even EXACTLY. An exact 200 pixels is
        // measured as 180, and an unconstrained request as 90.
        int desiredWidth = 0;
        int desiredHeight = 0;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY)
        {
            //Must be this size
            desiredWidth = widthSize;
        }
        else if (widthMode == MeasureSpec.AT_MOST)
        {
            //Can't be bigger than...
            desiredWidth = Math.min(100, widthSize);
        }
        else
        {
            //Be whatever you want
            desiredWidth = 100;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY)
        {
            //Must be this size
            desiredHeight = heightSize;
        }
        else if (heightMode == MeasureSpec.AT_MOST)
        {
            //Can't be bigger than...
            desiredHeight = Math.min(cappedHeight, heightSize);
        }
        else
        {
            //Be whatever you want
            desiredHeight = cappedHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(Math.round(desiredWidth * 0.9f), desiredHeight);
    }

    /**
     * Updates the color of the line draw by this view.
     *
     * @param lineColor The new line color to use.
     */
    public void setLineColor(final int lineColor)
    {
        paint.setColor(lineColor);

        // Only the paint colour changes and the size stays the same, so a redraw is enough.
        invalidate();
    }

    /**
     * Updates the width of the line draw by this view.
     *
     * @param lineWidth The new line width to use, in DP.
     */
    public void setLineWidth(final float lineWidth)
    {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts DP to pixels; 2 DP at density 1.5 gives a 3 pixel stroke.
        final float width = lineWidth * metrics.density;

        paint.setStrokeWidth(width);

        invalidate();
        // The stroke width sets the measured height, so a new layout pass is needed, not just a
        // redraw.
        requestLayout();
    }
}
