/*
 * Drives the settings, tutorial, about, what's new and news screens under Robolectric. Each test
 * checks the views, the started intents and the lines logged under the analytics tag. idle drains
 * the main looper so that posted work runs before assertions. logged scans the captured log and is
 * also used by ScreensRulesTest. The news test first fills the banner cache from a local server,
 * and only then opens the list screens that read it.
 */
package com.elterio.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elterio.calculator.R;
import com.elterio.calculator.dialog.TutorialDialog;
import com.viewpagerindicator.CirclePageIndicator;
import com.zensatro.marketbanners.service.BannersService;

import bannerserver.BannerServer;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * These are the same default preferences that the settings screen writes, so stored values can
	 * be read back directly.
	 */
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static void idle() {
		// Runs queued main-looper tasks, such as pager indicator updates and dialog layout, before
		// the test asserts on them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns true if any message under the analytics tag contains the text as a substring. This
	 * lets a test match one parameter of a longer logged event.
	 */
	static boolean logged(final String event) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
			if (item.msg.contains(event)) {
				return true;
			}
		}
		return false;
	}

	/** Chooses a value of a list preference, as its dialog does when an entry is clicked. */
	private static void choose(final OptionsActivity settings, final String key, final String value) {
		final ListPreference preference = (ListPreference) settings.findPreference(key);
		// The value is stored only when the listener accepts it, just as a rejected change is not
		// persisted. The preference must have a listener set, or this throws NullPointerException.
		if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
			preference.setValue(value);
		}
	}

	@Test
	public void settingsShowEveryPreferenceStoreChangesAndTrackThem() {
		final OptionsActivity settings = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		final ListView list = settings.getListView();
		// The shown summary is one above the stored value. Storing "4" is expected to show "5".
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("Truncated", settings.findPreference("pref_approximation").getSummary());
		assertEquals("3", settings.findPreference("pref_decimals_shown").getSummary());

		choose(settings, "pref_approximation", "1");
		assertEquals("1", preferences.getString("pref_approximation", null));
		assertEquals("Rounded", settings.findPreference("pref_approximation").getSummary());
		assertTrue(logged("event Approximation Changed {Approximation=Rounded}"));

		choose(settings, "pref_decimals_shown", "4");
		assertEquals("5", settings.findPreference("pref_decimals_shown").getSummary());
		assertTrue(logged("event Settings Changed {Items=Decimals Shown}"));
		assertTrue(logged("event Decimals Shown Changed {Decimals=4}"));

		// Row 4 is expected to be the palm rejection checkbox. Clicking it flips the flag from its
		// default of true to false.
		shadowOf(list).performItemClick(4);
		assertFalse(preferences.getBoolean("pref_palm", true));
		assertTrue(logged("event Settings Changed {Items=Palm Rejection}"));
		assertTrue(logged("event Palm Rejection Changed {Palm Rejection=OFF}"));

		// The up (home) button is expected to start MainActivity.
		shadowOf(settings).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	private static void checkTutorial(final View screen, final boolean skipShown) {
		final ViewPager pager = (ViewPager) screen.findViewById(R.id.tutorialViewPager);
		final CirclePageIndicator indicator = (CirclePageIndicator) screen.findViewById(R.id.tutorialViewPagerIndicator);
		final View skip = screen.findViewById(R.id.tutorialSkip);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(skipShown ? View.VISIBLE : View.GONE, skip.getVisibility());
		// The first page must show its image as a BitmapDrawable.
		final ImageView gif = (ImageView) pager.getChildAt(0).findViewById(android.R.id.content);
		assertTrue(gif.getDrawable() instanceof BitmapDrawable);

		// The pager jumps straight to the last of its five pages without animation. idle then lets
		// the indicator catch up; its private current page is read by reflection.
		pager.setCurrentItem(4, false);
		idle();
		assertEquals(4, (int) ReflectionHelpers.getField(indicator, "mCurrentPage"));
		// Skip is visible on the last page even when it was hidden at the start. Clicking it
		// closes the tutorial.
		assertEquals(View.VISIBLE, skip.getVisibility());
		skip.performClick();
	}

	@Test
	public void theTutorialPagesFollowTheIndicatorAndSkipOrFinishCloseIt() {
		// "skip" controls whether skip shows from the start. Closing the skippable tutorial is
		// expected to start MainActivity.
		final Activity withSkip = Robolectric.buildActivity(TutorialActivity.class, new Intent().putExtra("skip", true)).setup().get();
		checkTutorial(withSkip.getWindow().getDecorView(), true);
		assertEquals(MainActivity.class.getName(), shadowOf(withSkip).getNextStartedActivity().getComponent().getClassName());

		final Activity help = Robolectric.buildActivity(TutorialActivity.class, new Intent().putExtra("skip", false)).setup().get();
		checkTutorial(help.getWindow().getDecorView(), false);

		// A viewId extra opens the tutorial at page 4, where skip is already visible.
		final Activity byUrl = Robolectric.buildActivity(TutorialActivity.class, new Intent().putExtra("viewId", "tutorial://symbols")).setup().get();
		assertEquals(4, ((ViewPager) byUrl.findViewById(R.id.tutorialViewPager)).getCurrentItem());
		assertEquals(View.VISIBLE, byUrl.findViewById(R.id.tutorialSkip).getVisibility());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void theTutorialDialogClosesOnItsLastPage() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final TutorialDialog dialog = new TutorialDialog(activity, new Intent());
		dialog.show();
		idle();
		checkTutorial(dialog.getWindow().getDecorView(), false);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutShowsTheVersionAndOpensAndTracksEachLink() {
		final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
		assertNotNull(((ImageView) about.findViewById(R.id.logo)).getDrawable());
		// links and events are parallel arrays. A null event means that link's tracking is not
		// checked.
		final int[] links = {R.id.linkZensaTro, R.id.linkWebDemos, R.id.linkSupport, R.id.linkFaq, R.id.linkFacebook,
				R.id.linkTwitter, R.id.linkYoutube, R.id.linkGooglePlus};
		final String[] events = {"Website", "WebDemos", "Support", "Faq", "Facebook", "Twitter", "Youtube", null};
		for (int i = 0; i < links.length; i++) {
			final View link = about.findViewById(links[i]);
			link.performClick();
			final Intent opened = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			// Each link's tag holds the address that its view intent must carry.
			assertEquals(link.getTag(), opened.getDataString());
			if (events[i] != null) {
				assertTrue(events[i], logged("event About Page Tapped {Button Tapped=" + events[i] + "}"));
			}
		}

		about.findViewById(R.id.linkCredits).performClick();
		final Intent credits = shadowOf(about).getNextStartedActivity();
		// The credits intent is used to build WebViewActivity, whose loaded HTML must contain the
		// credits heading.
		final Activity page = Robolectric.buildActivity(WebViewActivity.class, credits).setup().get();
		assertEquals("Credits", page.getTitle().toString());
		assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<h3>Credits</h3>"));

		about.findViewById(R.id.linkLicence).performClick();
		final String licence = shadowOf(about).getNextStartedActivity().getStringExtra("resId");
		assertTrue(licence, licence.contains("INKPAD CALCULATOR END USER LICENCE"));
		// The licence text is passed in the intent extra and must have no "{#" placeholders left
		// in it.
		assertFalse(licence.contains("{#"));
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void aboutOnATabletOpensTheLicenceInADialog() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// On a tablet, about opens as a dialog, and the licence link there shows an alert dialog
		// instead of starting an activity.
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		final Dialog about = ShadowDialog.getLatestDialog();
		about.findViewById(R.id.linkLicence).performClick();
		final AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(licence.isShowing());
		assertEquals("Licence", shadowOf(licence).getTitle().toString());
	}

	@Test
	public void whatsNewListsItsItemsWithIconTitleAndText() {
		final Activity whatsNew = Robolectric.buildActivity(WhatsNewActivity.class).setup().get();
		final ListView list = (ListView) whatsNew.findViewById(android.R.id.list);
		final View item = list.getAdapter().getView(0, null, list);
		assertEquals("Calculations", ((TextView) item.findViewById(android.R.id.title)).getText().toString());
		assertEquals("Calculator now shows every step of your calculation.",
				((TextView) item.findViewById(android.R.id.message)).getText().toString());
		// The item's first child must be an ImageView with a drawable.
		assertNotNull(((ImageView) ((android.view.ViewGroup) item).getChildAt(0)).getDrawable());
	}

	@Test
	public void newsListsTheCachedBannersTracksTapsAndMarksThemRead() throws Exception {
		// Runs AsyncTasks synchronously on the calling thread, so the service's background work
		// finishes inside startCommand.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		final BannerServer server = new BannerServer(new File("stubs/banners"), 8089);
		server.start();
		try {
			Robolectric.buildService(BannersService.class).create().startCommand(0, 1);
			final File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banners");
			// Polls for up to 100 × 20 ms = 2 s until the banner cache appears. The extra 100 ms
			// gives writing time to finish before the server stops.
			for (int i = 0; i < 100 && !cache.exists(); i++) {
				Thread.sleep(20);
			}
			Thread.sleep(100);
		} finally {
			// The server is stopped in finally, so its port is freed even when fetching fails.
			server.stop();
		}
		final org.robolectric.android.controller.ActivityController<CalculatorBannersActivity> controller =
				Robolectric.buildActivity(CalculatorBannersActivity.class).setup();
		idle();
		final ListView list = (ListView) controller.get().findViewById(R.id.vo_mb_list);
		assertEquals(2, list.getAdapter().getCount());
		// Two banners are expected. The one at position 1 still shows its new flag because it has
		// not been read yet.
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.vo_mb_banner_new_flag).getVisibility());

		// Tapping position 1 opens the banner's link and logs its name, language and address as
		// separate fragments.
		list.performItemClick(null, 1, 1);
		assertEquals("https://partner.example.com/notebook", shadowOf(controller.get()).getNextStartedActivity().getDataString());
		assertTrue(logged("event Banner tapped {Name=Partner offer}"));
		assertTrue(logged("event Banner tapped {Language=en}"));
		assertTrue(logged("event Banner tapped {URL=https://partner.example.com/notebook}"));

		// After the first screen is paused and stopped, a new screen must show the tapped banner's
		// new flag as gone.
		controller.pause().stop();
		final CalculatorBannersActivity again = Robolectric.buildActivity(CalculatorBannersActivity.class).setup().get();
		idle();
		final ListView read = (ListView) again.findViewById(R.id.vo_mb_list);
		assertEquals(View.GONE, read.getAdapter().getView(1, null, read).findViewById(R.id.vo_mb_banner_new_flag).getVisibility());
	}
}
