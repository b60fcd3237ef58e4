/*
 * Base of the tutorial pages. It holds the page's URL key and a shown flag, which subclasses that
 * override onShow or onHide keep current by calling super.
 */
package com.elterio.calculator.manager.pages;

import android.content.Context;
import android.view.View;

abstract class TutorialPage {

	private final String url;
	private boolean shown;

	protected TutorialPage(final String url) {
		this.url = url;
	}

	public final String getUrl() {
		return url;
	}

	public void onShow(final Context context) {
		shown = true;
	}

	public void onHide() {
		shown = false;
	}

	abstract View createView(Context context);

	protected final boolean isShown() {
		return shown;
	}
}
