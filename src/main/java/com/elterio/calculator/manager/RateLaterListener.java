/*
 * Handles the rate dialog's later button. It schedules a reminder, so shouldPrompt uses the
 * reminder rule on later launches, then closes the dialog and records the LATER answer.
 */
package com.elterio.calculator.manager;

import android.content.DialogInterface;

import com.elterio.calculator.manager.localytics.event.RateEvents.Answer;

final class RateLaterListener implements DialogInterface.OnClickListener {
	private RateManager rateManager;

	RateLaterListener(RateManager rateManager) {
		this.rateManager = rateManager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		rateManager.scheduleReminder(true);
		dialog.dismiss();
		rateManager.analytics.trackAttributedEvent(Answer.LATER);
	}
}
