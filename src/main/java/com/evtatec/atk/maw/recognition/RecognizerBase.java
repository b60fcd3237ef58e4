package com.evtatec.atk.maw.recognition;

public abstract class RecognizerBase
{
	/**
	 * May be null; subclasses must check it before forwarding events.
	 */
	protected RecognitionCallback listener;

	/**
	 * Sets the listener to use to forward the events from this recognizer to the rest of the application.
	 *
	 * @param listener The listener to use ; may be <code>null</code>.
	 */
	public void setListener(final RecognitionCallback listener)
	{
		this.listener = listener;
	}
}
