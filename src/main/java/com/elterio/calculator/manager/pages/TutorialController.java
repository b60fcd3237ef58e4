/*
 * Runs the tutorial pager. It builds the list of five pages, backs a ViewPager with that list
 * through TutorialPagerAdapter and hears page changes through the circle indicator. On each
 * selection the new page is shown and the previous one hidden. The pane's URL is recorded with
 * EventManager, and on the last page the skip button is revealed. An optional viewId extra picks
 * the start page by URL, and a skip extra shows the skip button from the start.
 */
package com.elterio.calculator.manager.pages;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.EventManager;
import com.elterio.calculator.manager.EventManager.StandardEvent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TutorialController implements ViewPager.OnPageChangeListener {

	private final TutorialPagerAdapter adapter;
	private final ViewPager pager;
	/**
	 * Package-visible, together with context, so that TutorialPagerAdapter can read them.
	 */
	final List<TutorialPage> pages;
	private final CirclePageIndicator indicator;
	private final EventManager eventManager;
	final Context context;
	private TutorialPage currentPage;
	private final Button skipButton;

	public TutorialController(Context context, View parent, Intent intent) {
		this.context = context;
		pages = new ArrayList<TutorialPage>();
		pages.add(new GifTutorialPage("tutorial://welcome", R.string.tutorial_text_1, R.raw.basics));
		pages.add(new GifTutorialPage("tutorial://angle_units", R.string.tutorial_text_2, R.raw.edition));
		pages.add(new GifTutorialPage("tutorial://basic_symbols", R.string.tutorial_text_3, R.raw.equation));
		pages.add(new GifTutorialPage("tutorial://advanced_symbols", R.string.tutorial_text_4, R.raw.calculation));
		pages.add(new StandardTutorialPage("tutorial://symbols", R.string.tutorial_text_5, R.drawable.tuto_symbols));

		adapter = new TutorialPagerAdapter(this);
		this.pager = (ViewPager) parent.findViewById(R.id.tutorialViewPager);
		this.pager.setAdapter(adapter);
		// An offscreen limit equal to the page count keeps every page's view alive once built, so
		// a GIF page's imageView stays set across swipes.
		this.pager.setOffscreenPageLimit(pages.size());
		indicator = (CirclePageIndicator) parent.findViewById(R.id.tutorialViewPagerIndicator);
		indicator.setViewPager(pager);
		indicator.setOnPageChangeListener(this);
		eventManager = new EventManager(this.context, null);
		// Found before a page is selected, since selecting the last page shows it.
		skipButton = (Button) parent.findViewById(R.id.tutorialSkip);
		if (intent.hasExtra("viewId")) {
			selectPageByUrl(intent.getStringExtra("viewId"));
		} else {
			// Without a viewId, the starting page is the pager's current item. It is shown
			// directly because no page selection announces it.
			currentPage = pages.get(pager.getCurrentItem());
			currentPage.onShow(this.context);
		}

		// The skip button is made visible here only when the skip extra is true; the last page shows
		// it too.
		if (intent.getBooleanExtra("skip", false)) {
			skipButton.setVisibility(View.VISIBLE);
		}
	}

	public final void setSkipListener(final View.OnClickListener listener) {
		skipButton.setOnClickListener(listener);
	}

	private void selectPageByUrl(final String url) {
		// If no page URL matches, no page is selected here and currentPage stays null until the
		// first page change.
		int i = 0;
		for(TutorialPage page : pages) {
			if (page.getUrl().equals(url)) {
				indicator.setCurrentItem(i);
				break;
			}
			i++;
		}
	}

	@Override
	public final void onPageSelected(int position) {
		final TutorialPage page = pages.get(position);
		page.onShow(context);
		// The new page is shown before the old one is hidden. currentPage is null only when no
		// starting page was shown.
		if (currentPage != null) {
			currentPage.onHide();
		}
		currentPage = page;
		eventManager.setEventSeenFor(StandardEvent.TUTORIAL_PANE,
				page.getUrl());
		// On the last page the skip button finishes the tutorial.
		if (position == pages.size() - 1) {
			skipButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onPageScrolled(int position, float ratio, int alphaOffset) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
