/*
 * Holds an x/y point in floats, set once in the constructor; equals and hashCode both compare the
 * raw bit patterns of the two coordinates, so equal points always share a hash.
 */
package com.evtatec.atk.maw.grid;

public final class GridPoint
{
	public GridPoint(float x, float y)
	{
		super();

		this.x = x;
		this.y = y;
	}

	private float x;

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	private float y;

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + Float.floatToIntBits(x);
		result = prime * result + Float.floatToIntBits(y);
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		boolean result = true;

		if (this == obj)
		{
			result = true;
		}
		else if (obj == null)
		{
			result = false;
		}
		else if (getClass() != obj.getClass())
		{
			result = false;
		}
		else
		{
			final GridPoint other = (GridPoint) obj;

			// Comparing bits rather than values makes NaN equal to NaN and 0.0f unequal to -0.0f,
			// matching hashCode.
			if (Float.floatToIntBits(x) != Float.floatToIntBits(other.x))
			{
				result = false;
			}
			else if (Float.floatToIntBits(y) != Float.floatToIntBits(other.y))
			{
				result = false;
			}
		}

		return result;
	}
}
