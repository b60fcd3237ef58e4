/*
 * Handles the rate dialog's yes button. It opens this app's store page, then disables further
 * prompts, closes the dialog and records the YES answer.
 */
package com.elterio.calculator.manager;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elterio.calculator.manager.localytics.event.RateEvents.Answer;

final class RateYesListener implements DialogInterface.OnClickListener {
	private RateManager rateManager;

	RateYesListener(RateManager rateManager) {
		this.rateManager = rateManager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The market scheme with the running package name opens the store listing for whichever
		// package this build is installed as.
		Uri marketUri = Uri.parse("market://details?id=" + rateManager.context.getPackageName());
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		// NO_HISTORY keeps the store screen out of the activity history once the user leaves it.
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		try {
			rateManager.context.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
			// No app opens the store link, so there is nothing to show; the answer still counts.
		}
		rateManager.disable();
		dialog.dismiss();
		rateManager.analytics.trackAttributedEvent(Answer.YES);
	}
}
