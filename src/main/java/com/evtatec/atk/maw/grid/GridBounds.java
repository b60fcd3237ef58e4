package com.evtatec.atk.maw.grid;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * This class contains the bounds of a grid.
 */
public final class GridBounds
{
	/**
	 * The bounds of this grid.
	 */
	private GridRect bounds;

	/**
	 * Class constructor.
	 */
	public GridBounds()
	{
		// Bounds start as an empty rectangle until one of the update methods replaces them.
		bounds = new GridRect();
		new PointF();
		new RectF();
	}

	// ======================================================================================
	// public methods
	// ======================================================================================

	/**
	 * Updates the bounds of this grid given the dimension of the given view.
	 *
	 * @param w The new view width, in pixels.
	 * @param top The top margin, in pixels.
	 * @param h The new view height, in pixels.
	 */
	public void updateBounds(final int w, final float top, final float h)
	{
		// x1 = view width * 0.05
		// x2 = view width * 0.95
		// y1 = top offset + (view height / 15)
		final float y1 = top + (h * 1.0f / 15.0f);

		// Only the right edge is kept by GridRect. With w = 1000, top = 40 and h = 900, y1 is 40 +
		// 60 = 100 and the right edge is 950.
		bounds = new GridRect(
			w * 0.05f,
			y1,
			w * 0.95f,
			y1,
			true);
	}

	/**
	 * Updates the bounds of this grid given the height of the given view.
	 *
	 * @param w The view width, in pixels.
	 * @param h The view height, in pixels.
	 *
	 * @return <code>true</code> if the bounds were updated.
	 */
	public boolean updateBoundsForHeight(final int w, final int h)
	{
		boolean retVal = false;
		// h * 3 / 5 is computed in int before widening, so the fraction is dropped; h = 1001 gives
		// 600, not 600.6.
		final float y = h * 3 / 5;

		bounds = new GridRect(
			w * 0.05f,
			y,
			w * 0.95f,
			y,
			true);

		// bounds was just assigned a new object, so this branch always runs and the method always
		// returns true.
		if (null != bounds)
		{
			final float x2 = bounds.right;

			retVal = true;
		}

		return retVal;
	}
}
