package com.evtatec.atk.maw.grid;

// A rectangle that represents a bounding box of a grid
public final class GridRect
{

	/**
	 * Only the right edge is stored; the other constructor arguments are not kept.
	 */
	float right;

	/**
	 * Class constructor.
	 *
	 * @param l The left.
	 * @param t The top.
	 * @param r The right.
	 * @param b The bottom.
	 * @param leftInclusive Unused.
	 */
	protected GridRect(
			final float l,
			final float t,
			final float r,
			final float b,
			final boolean leftInclusive
	)
	{
		super();

		this.right = r;
	}

	/**
	 * Leaves right at 0.
	 */
	public GridRect() {
		super();
	}
}
