/*
 * Fills a list view with a single what's-new entry; the constructor does all the work and keeps no
 * state.
 */
package com.elterio.calculator.whatsnew;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.elterio.calculator.R;
import com.elterio.calculator.adapter.ItemAdapter;

import java.util.Arrays;

/**
 * The what's-new list of a screen or dialog.
 */
public final class WhatsNewList {

	/**
	 * Fills the what's-new list of the given view.
	 */
	public WhatsNewList(final Context context, final View view) {
		// The view must hold a ListView with id android.R.id.list; if it is missing, the next line
		// throws a NullPointerException.
		final ListView list = (ListView) view.findViewById(android.R.id.list);
		list.setAdapter(new ItemAdapter(context, Arrays.asList(
				WhatsNewItem.createCalculationItem(R.string.what_new_title_item_1, R.string.what_new_text_item_1, 0))));
	}
}
