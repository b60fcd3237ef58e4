package com.evtatec.atk.maw.recognition;

import android.os.Handler;
import android.os.Message;

import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.grid.GridPoint;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkRange;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This handler forwards recognition messages to the registered listeners.
 */
final class RecognitionHandler extends Handler
{
	/**
	 * Class constructor.
	 */
	protected RecognitionHandler()
	{
		// Bound to the Looper of the constructing thread, so it must be created on a thread that
		// has one. All callbacks then run on that thread.
		super();
	}

	// ======================================================================================
	// private (member) fields
	// ======================================================================================

	/**
	 * The listeners to notify about the events from the recognizer.
	 */
	private final List<RecognitionCallback> listeners = new ArrayList<RecognitionCallback>();

	// ======================================================================================
	// public (member) methods
	// ======================================================================================

	/**
	 * Adds the given listener to the list of listeners to notify about the different events related to the recognition process.
	 *
	 * @param listener The listener to add to the list of listeners ; must NOT be <code>null</code>.
	 */
	public final void addListener(final RecognitionCallback listener)
	{
		// Duplicates are ignored, so each listener is called at most once per message.
		if (!this.listeners.contains(listener))
		{
			this.listeners.add(listener);
		}
	}

	/**
	 * Removes the given listener from the list of listeners to notify about the different events related to the recognition process.
	 *
	 * @param listener The listener to remove from the list of listeners ; must NOT be <code>null</code>.
	 */
	public final void removeListener(final RecognitionCallback listener)
	{
		// The list is walked with for-each while dispatching, so a listener must not add or remove
		// listeners from inside a callback.
		this.listeners.remove(listener);
	}

	/**
	 * Called when a message from the recognizer is handled by this Handler.
	 *
	 * <p>Note that this method is evaluated on the handler thread.</p>
	 *
	 * @param msg The message which needs to be treated.
	 */
	@Override
	public final void handleMessage(final Message msg)
	{
		// Codes not listed below are ignored.
		switch (msg.what)
		{
			case 10:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onStart();
				}

				break;

			case 9:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onStop();
				}

				break;

			case 1:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onClear();
				}

				break;

			case 3:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onMessage((String) msg.obj);
				}

				break;

			case 4:

				for (final RecognitionCallback listener : this.listeners)
				{
				}

				break;

			case 5:

				for (final RecognitionCallback listener : this.listeners)
				{
				}

				break;

			case 13:

				for (final RecognitionCallback listener : this.listeners)
				{
					boolean isReady;

					try
					{
						// msg.obj is unwrapped again for each listener. It may be a Boolean or an
						// AtomicBoolean; any other type throws from the second cast, and null
						// throws when unboxed.
						isReady = (Boolean) msg.obj;
					}
					catch (final ClassCastException exception)
					{
						final AtomicBoolean atomicBoolean = (AtomicBoolean) msg.obj;

						isReady = atomicBoolean.get();
					}

					listener.onReadyChanged(isReady);
				}

				break;

			case 18:

				for (final RecognitionCallback listener : this.listeners)
				{
					// Passed on boxed, so a null object reaches listeners as null.
					listener.onEnabledChanged((Boolean) msg.obj);
				}

				break;

			case 2:

				for (final RecognitionCallback listener : this.listeners)
				{
					// Unboxed here, so a null object throws NullPointerException.
					listener.onBusyChanged(((Boolean) msg.obj).booleanValue());
				}

				break;

			case 12:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onTextChanged((String) msg.obj);
				}

				break;

			case 16:

				for (final RecognitionCallback listener : this.listeners)
				{
					// Unchecked cast. Every listener receives the same list instance.
					listener.onItemsChanged((List<RecognitionItem>) msg.obj);
				}

				break;

			case 7:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onRangeChanged((InkRange) msg.obj);
				}

				break;

			case 15:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onPointChanged((GridPoint) msg.obj);
				}

				break;

			case 14:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onResultChanged((AngleConversion) msg.obj);
				}

				break;

			case 6:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onInkChanged((InkField) msg.obj);
				}

				break;

			case 17:

				for (final RecognitionCallback listener : this.listeners)
				{
					listener.onPendingInkChanged((InkField) msg.obj);
				}

				break;

			default:
				break;
		}
	}
}
