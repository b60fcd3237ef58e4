package com.elterio.calculator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.pages.DialogViewHelper;

public final class AboutDialog extends Dialog {

	/**
	 * Helper for the about layout, started and stopped with the dialog.
	 */
	private DialogViewHelper aboutHelper;

	/**
	 * Constructor
	 */
	public AboutDialog(final Context context) {
		super(context, R.style.Theme_Curacao_Dialog_MinWidth);

		setTitle(R.string.about_title);
	}

	/**
	 * Sets the about layout and creates its helper.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/** Use the about layout as the dialog's content view. */
		setContentView(R.layout.activity_about);
		// Created after setContentView so the decor view already holds the about layout.
		aboutHelper = new DialogViewHelper(getContext(),
			getWindow().getDecorView());
	}

	/** Start the helper. */
	@Override
	protected final void onStart() {
		// aboutHelper is set in onCreate, which Dialog runs before the first onStart, so it is
		// non-null here.
		aboutHelper.startTracking();
		super.onStart();
	}

	/** Stop the helper. */
	@Override
	protected final void onStop() {
		aboutHelper.refreshTracking();
		super.onStop();
	}
}
