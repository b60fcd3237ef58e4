/*
 * Adapts the controller's page list to the ViewPager. Each instantiate call builds a new view from
 * the page and adds it to the container. That view also serves as its key object, and
 * isViewFromObject compares the two by identity.
 */
package com.elterio.calculator.manager.pages;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class TutorialPagerAdapter extends PagerAdapter {

	private TutorialController controller;

	TutorialPagerAdapter(final TutorialController controller) {
		this.controller = controller;
	}

	@Override
	public final int getCount() {
		return controller.pages.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		final View pageView = controller.pages.get(position).createView(controller.context);
		container.addView(pageView);
		return pageView;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == (View) object;
	}
}
