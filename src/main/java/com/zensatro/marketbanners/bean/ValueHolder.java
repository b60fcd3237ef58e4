package com.zensatro.marketbanners.bean;

/**
 * Mutable holder of a single value.
 * 
 * @param <T>
 *            the type of the wrapped value
 */
public final class ValueHolder<T>
{
	/** the mutable value */
	private T value;

	/**
	 * Attaches a new value to the ValueHolder
	 * 
	 * @param pValue - the new value to associate
	 */
	public final void setValue(final T pValue)
	{
		// No synchronization; sharing across threads needs outside ordering for the value to be
		// seen.
		this.value = pValue;
	}

	/**
	 * Gets the current value of the ValueHolder
	 * 
	 * @return T - the associated value
	 */
	public final T getValue()
	{
		return this.value;
	}
}
