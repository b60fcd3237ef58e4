package com.elterio.calculator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.pages.TutorialController;

public final class TutorialDialog extends Dialog {

	/**
	 * The presenter for the tutorial view.
	 */
	private TutorialController presenter;

	/**
	 * Handed unchanged to the TutorialController when the dialog is created.
	 */
	private final Intent tutorialIntent;

	/**
	 * Constructor
	 */
	public TutorialDialog(final Context context, final Intent tutorialIntent) {
		super(context, R.style.Theme_Curacao_DialogWhenLarge);

		setTitle(R.string.title_tutorial);

		this.tutorialIntent = tutorialIntent;
	}

	/**
	 * Sets the tutorial layout and creates a new {@link TutorialController} instance.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/** Use the tutorial layout as the dialog's content view. */
		setContentView(R.layout.dialog_tutorial);

		// Created after setContentView so the decor view already holds the tutorial layout.
		presenter = new TutorialController(getContext(),
				getWindow().getDecorView(),
				tutorialIntent);

		/** Set the tutorial's dismiss listener. */
		presenter.setSkipListener(new DismissClickListener(this));
	}
}
