/*
 * Immutable holder of resource ids for one what's-new entry, built only through its two static
 * factories.
 */
package com.elterio.calculator.whatsnew;

import com.elterio.calculator.R;

public final class WhatsNewItem {

	/**
	 * Keeps the default item_whats_new layout and stores the arguments as image, title and body
	 * ids, in that order.
	 */
	public static WhatsNewItem create(int imageDrawable, int titleString, int bodyString) {
		WhatsNewItem item = new WhatsNewItem();
		item.imageRes = imageDrawable;
		item.titleRes = titleString;
		item.textRes = bodyString;
		return item;
	}

	/**
	 * Item using the calculation layout; the arguments are ignored.
	 */
	public static WhatsNewItem createCalculationItem(int title, int body, int imageRes) {
		// imageRes stays 0 here, and the title and text are fixed resources.
		WhatsNewItem item = new WhatsNewItem();
		item.layoutRes = R.layout.item_whats_new_calculation;
		item.titleRes = R.string.what_new_title_item_1;
		item.textRes = R.string.what_new_text_item_1;
		return item;
	}

	private int titleRes;
	private int textRes;

	private int imageRes;

	private int layoutRes = R.layout.item_whats_new;

	private WhatsNewItem() {
	}

	public final int getImageRes() {
		return imageRes;
	}

	public final int getTitleRes() {
		return titleRes;
	}

	public final int getTextRes() {
		return textRes;
	}

	public final int getLayoutRes() {
		return layoutRes;
	}
}
