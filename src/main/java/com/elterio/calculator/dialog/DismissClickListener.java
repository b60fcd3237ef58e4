/*
 * Click listener that dismisses the tutorial dialog it was built with, whichever view is clicked.
 */
package com.elterio.calculator.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	private TutorialDialog dialog;

	/**
	 * Constructor.
	 */
	DismissClickListener(TutorialDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Dismisses the dialog.
	 */
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
