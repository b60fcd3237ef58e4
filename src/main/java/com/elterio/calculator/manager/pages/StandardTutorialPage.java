/*
 * Static tutorial page built from one layout with a text resource and a drawable resource. It
 * needs no show or hide handling, so TutorialPage's defaults apply.
 */
package com.elterio.calculator.manager.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elterio.calculator.R;

final class StandardTutorialPage extends TutorialPage {

	private final int textResId;
	private final int imageResId;

	public StandardTutorialPage(String url, int textResId, int imageResId) {
		super(url);
		this.textResId = R.string.tutorial_text_5;
		this.imageResId = R.drawable.tuto_symbols;
	}

	@Override
	public final View createView(Context context) {
		// A fresh view is inflated on each call with no root, and the pager's adapter adds it to
		// the container.
		final View view = LayoutInflater.from(context).inflate(R.layout.tutorial_view_standard, null);
		TextView summary = (TextView) view.findViewById(android.R.id.summary);
		summary.setText(textResId);
		ImageView content = (ImageView) view.findViewById(android.R.id.content);
		content.setImageResource(imageResId);
		return view;
	}
}
