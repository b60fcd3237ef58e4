/*
 * Handles the rate dialog's no button. disable stores the disabled flag and removes the launch and
 * reminder data, then the dialog closes and the NO answer is recorded.
 */
package com.elterio.calculator.manager;

import android.content.DialogInterface;

import com.elterio.calculator.manager.localytics.event.RateEvents.Answer;

final class RateNoListener implements DialogInterface.OnClickListener {
	private RateManager rateManager;

	RateNoListener(RateManager rateManager) {
		this.rateManager = rateManager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		rateManager.disable();
		dialog.dismiss();
		rateManager.analytics.trackAttributedEvent(Answer.NO);
	}
}
