package com.evtatec.atk.maw.grid;

/**
 * This interface is used by the <code>GridView</code> to compute the bounds of its grid.
 */
public interface GridListener
{
	/**
	 * Computes the bounds of the grid given the dimension of its container view.
	 *
	 * @param w The width of the container (i.e. the <code>GridView</code>), in pixels.
	 * @param h The height of the container (i.e. the <code>GridView</code>), in pixels.
	 *
	 * @return The bounds of the grid.
	 */
	GridBounds computeBounds(final int w, final int h);
}
