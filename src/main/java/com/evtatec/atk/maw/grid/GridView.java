package com.evtatec.atk.maw.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.evtatec.atk.maw.debug.DebugFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that hosts the dashed indicator line and, when enabled, a grid of 25 pixel cells with
 * coordinate labels and outlined rectangles.
 */
final public class GridView extends RelativeLayout
{
	private static final boolean DEBUG = DebugFlags.traceEnabled;

	private static final String LOG_TAG = "GridView";
	private static final int GRID_COLOR = Color.rgb(200,200,200);

	/**
	 * -1 means the indicator has never been moved; the first moveIndicator call then jumps with no
	 * glide.
	 */
	private float lastOffset = -1;
	private final int padding;
	private final int threshold;
	private Animation animation;

	/**
	 * The grid bounds.
	 */
	private GridBounds bounds;

	/**
	 * The listener used to manage grid events. May be <code>null</code>.
	 */
	private GridListener listener;

	/**
	 * Whether the debug grid is drawn or not. Not drawn by default.
	 */
	private boolean gridVisible;

	/**
	 * The dashed line drawn as the indicator ; it is moved with a {@link TranslateAnimation}.
	 */
	private final DashedLineView indicator;

	/**
	 * The layout parameters used by the indicator view.
	 */
	private final RelativeLayout.LayoutParams indicatorParams;

	private final Paint paint;
	private final List<RectF> rects;
	private final List<Integer> colors;

	/**
	 * Class constructor.
	 *
	 * @param context The context to use ; must NOT be <code>null</code>.
	 */
	public GridView(final Context context)
	{
		super(context);

		// compute indicator params for next animations
		final float density = context.getResources().getDisplayMetrics().density;

		// 10 DP in pixels; the indicator is kept at least this far from the top and twice this far
		// from the bottom.
		padding = (int)(10 * density);

		indicator = new DashedLineView(context);
		// With MATCH_PARENT width, DashedLineView is measured EXACTLY at the parent width and
		// shrinks itself to 90%. CENTER_HORIZONTAL centres that shorter line.
		indicatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		addView(indicator, indicatorParams);

		// Moves longer than 400 DP in pixels are applied at once instead of being animated.
		threshold = (int)(400 * density);

		paint = new Paint();

		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);

		rects = new ArrayList<RectF>();
		colors = new ArrayList<Integer>();
		// A layout skips onDraw unless told otherwise, and onDraw draws the grid.
		setWillNotDraw(false);
	}

	/**
	 * Sets the listener used to compute the grid bounds.
	 *
	 * @param listener The listener to use. May be <code>null</code>.
	 */
	public void setListener(final GridListener listener)
	{
		if (GridView.DEBUG)
		{
			Log.d(GridView.LOG_TAG, "setListener " + listener);
		}

		this.listener = listener;

		// A layout is forced only while no bounds exist yet, because onLayout computes bounds only
		// when a listener is set.
		if (null == bounds)
		{
			requestLayout();
			invalidate();
		}
	}

	public void setGridVisible(final boolean gridVisible)
	{
		this.gridVisible = gridVisible;
	}

	public void addRect(final RectF rect, final int color)
	{
		rects.add(rect);
		colors.add(color);
	}

	public void clearRects()
	{
		rects.clear();
		colors.clear();
	}

	/**
	 * Called when the size and position of the given view changed.<br>
	 * This method computes the new bounds of the grid.
	 */
	@Override
	protected void onLayout(
		final boolean changed,
		final int left,
		final int top,
		final int right,
		final int bottom)
	{
		if (GridView.DEBUG)
		{
			Log.d(GridView.LOG_TAG, "onLayout");
		}

		super.onLayout(changed, left, top, right, bottom);

		if (null != listener)
		{
			final int w = right - left;
			final int h = bottom - top;

			// Recomputed on every layout pass; without a listener the previous bounds are kept.
			bounds = listener.computeBounds(w, h);
		}
	}

	/**
	 * Measures this view ; in edit mode, also places the indicator at 3/5 of the height.
	 */
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (isInEditMode())
		{
			final int h = MeasureSpec.getSize(heightMeasureSpec);

			// Only in a layout editor preview. There the indicator is placed at 3/5 of the height;
			// a 500 pixel height puts it at 300.
			indicatorParams.topMargin = (h * 3) / 5;

			indicator.setLayoutParams(indicatorParams);
		}
	}

	/**
	 * Draws the debug grid and the added rectangles, if the grid is visible.
	 */
	@Override
	protected void onDraw(final Canvas canvas)
	{
		if (GridView.DEBUG)
		{
			Log.d(GridView.LOG_TAG, "onDraw");
		}

		if (gridVisible)
		{
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(GRID_COLOR);
			// Vertical lines every 25 pixels, each labelled at y = 25 with its x coordinate;
			// horizontal lines below are labelled at x = 25.
			for (int x = 0; x < getWidth(); x += 25)
			{
				canvas.drawLine(x, 0, x, getHeight(), paint);
				canvas.drawText(String.valueOf(x), x, 25, paint);
			}
			for (int y = 0; y < getHeight(); y += 25)
			{
				canvas.drawLine(0, y, getWidth(), y, paint);
				canvas.drawText(String.valueOf(y), 25, y, paint);
			}

			paint.setStyle(Paint.Style.STROKE);
			// addRect fills rects and colors in pairs, so index i refers to the same entry in both
			// lists.
			for(int i = 0; i < rects.size(); ++i)
			{
				final RectF rect = rects.get(i);
				final int color = colors.get(i);
				paint.setColor(color);
				canvas.drawRect(rect, paint);
			}
		}
	}

	/**
	 * Clamps y to [padding, height - 2 * padding]; with height 800 and padding 20 that is [20,
	 * 760]. A first move, or a jump beyond threshold, gets duration 0. Otherwise the line glides
	 * for 300 ms.
	 */
	public void moveIndicator(final float y)
	{
		// padding <= y <= h - 2 * padding
		final float topMargin = Math.min(getHeight() - 2 * padding, Math.max(padding, y));
		final int duration = (-1 == lastOffset || (Math.abs(topMargin - lastOffset) > threshold)) ? 0 : 300;

		// Translates from the previous offset to the new one in absolute pixels, and fill-after
		// keeps the line there.
		animation = new TranslateAnimation(
			TranslateAnimation.RELATIVE_TO_SELF, 0,
			TranslateAnimation.RELATIVE_TO_SELF, 0,
			TranslateAnimation.ABSOLUTE, lastOffset,
			TranslateAnimation.ABSOLUTE, topMargin
		);

		animation.setInterpolator(new DecelerateInterpolator(1.5f));
		animation.setDuration(duration);
		animation.setFillAfter(true);

		if (duration > 0)
		{
			indicator.startAnimation(animation);
		}
		else
		{
			// Instant moves hold full alpha for 150 ms, fade from 0 to 1 over the next 150 ms, and
			// apply the translation at 151 ms.
			final AlphaAnimation fadeIn0 = new AlphaAnimation(1, 1);
			fadeIn0.setDuration(150);

			final AlphaAnimation fadeIn1 = new AlphaAnimation(0, 1);
			fadeIn1.setDuration(150);
			fadeIn1.setStartOffset(150);

			animation.setStartOffset(151);

			// This local shadows the field. this.animation still holds the translation, which
			// freezeIndicator works on.
			final AnimationSet animation = new AnimationSet(false);

			animation.addAnimation(fadeIn0);
			animation.addAnimation(fadeIn1);
			animation.addAnimation(this.animation);
			animation.setFillAfter(true);

			indicator.startAnimation(animation);
		}

		// update previous top offset
		lastOffset = topMargin;
	}

	public void freezeIndicator()
	{
		// moveIndicator must have run first, since it is the only place that sets animation before
		// this point.
		if (!animation.hasEnded())
		{
			final Transformation transform = new Transformation();

			// Reads the translation at the current drawing time, then pins the line there with a
			// zero-length animation so it stops mid-glide.
			animation.getTransformation(getDrawingTime(), transform);
			animation.cancel();

			final float[] values = new float[9];
			transform.getMatrix().getValues(values);

			final float y = values[Matrix.MTRANS_Y];

			animation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.ABSOLUTE, lastOffset,
				TranslateAnimation.ABSOLUTE, y
			);
			animation.setDuration(0);
			animation.setFillAfter(true);

			indicator.startAnimation(animation);

			// The next move starts from the frozen position.
			lastOffset = y;
		}
	}

	public void setIndicatorColor(final int color)
	{
		indicator.setLineColor(color);
	}

	public void setIndicatorWidth(final int width)
	{
		// DashedLineView treats this value as DP.
		indicator.setLineWidth(width);
	}
}
