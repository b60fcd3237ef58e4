package com.elterio.calculator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elterio.calculator.R;
import com.elterio.calculator.whatsnew.WhatsNewList;

public final class WhatsNewDialog extends Dialog {

	/**
	 * Constructor
	 */
	public WhatsNewDialog(final Context activity) {
		super(activity, R.style.Theme_Curacao_Dialog_MinWidth);

		setTitle(R.string.title_what_new);
	}

	/**
	 * Sets the what's new layout and creates its controller.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/** Use the what's new layout as the dialog's content view. */
		setContentView(R.layout.activity_whats_new);

		// The instance is not kept; it is built after setContentView so the decor view holds the
		// what's new layout.
		new WhatsNewList(getContext(),
				getWindow().getDecorView());
	}
}
