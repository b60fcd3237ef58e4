package com.evtatec.atk.maw.recognition;

import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.grid.GridPoint;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkRange;

import java.util.List;

/**
 * This interface is used to notify about the different events related to the recognition process.
 * You have to register a listener in order to receive these events.
 */
public interface RecognitionCallback
{
	// ======================================================================================
	// Following methods can be implemented
	// ======================================================================================

	/**
	 * Sent when the recognizer is cleared.
	 */
	void onClear();

	/**
	 * Sent when the busy state of the recognizer changes from true to false, or conversely.
	 *
	 * @param busy The new busy state of the recognizer.
	 */
	void onBusyChanged(final boolean busy);

	/**
	 * Sent when the the recognizer received a message.
	 *
	 * @param message The message this recognizer received.
	 */
	void onMessage(final String message);

	/**
	 * Sent when the recognized text changed.
	 *
	 * @param text The new text displayed by this recognizer.
	 */
	void onTextChanged(final String text);

	/**
	 * Sent when the list of recognized items changed.
	 *
	 * @param items The list of children displayed by this recognizer.
	 */
	void onItemsChanged(final List<RecognitionItem> items);

	/**
	 * Sent when the selected range changes.
	 *
	 * @param range The new selected range.
	 */
	void onRangeChanged(final InkRange range);

	/**
	 * Sent when the indicator line position in the grid changes.
	 *
	 * @param point The position of the pending point.
	 */
	void onPointChanged(final GridPoint point);

	/**
	 * Sent when the full result for the current field is retrieved.
	 *
	 * @param result The full result for the current field.
	 */
	void onResultChanged(final AngleConversion result);

	/**
	 * Sent when the ink is changed in the grid.
	 *
	 * @param field The new ink present in the grid.
	 */
	void onInkChanged(final InkField field);

	/**
	 * Sent when the pending ink is changed in the grid.
	 *
	 * @param field The new pending ink present in the grid.
	 */
	void onPendingInkChanged(final InkField field);

	/**
	 * RecognitionHandler passes message 18's object cast to Boolean, so this may be null.
	 */
	void onEnabledChanged(final Boolean enabled);

	/**
	 * Message 13 may carry a Boolean or an AtomicBoolean; the handler unwraps either before
	 * calling this.
	 */
	void onReadyChanged(final boolean b);

	/**
	 * Called for message 10 on the handler's thread, in listener registration order.
	 */
	void onStart();

	/**
	 * Called for message 9.
	 */
	void onStop();
}
