/*
 * Checks the rules behind settings tracking, about-page links and banner filtering and sorting,
 * with no screen-level flows. All tests share the Robolectric application and its default shared
 * preferences. Resolver tests write one preference value at a time and assert the event each
 * resolver returns for it. Banner tests save banners through the repository, read them back and
 * compare the surviving ids in order. tearDown restores the default locale because one banner test
 * changes it.
 */
package com.elterio.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.event.SettingsEvents;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.comparator.BannerComparator;
import com.zensatro.marketbanners.repository.BannerRepository;

import host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreensRulesTest {

	/**
	 * Each resolver reads from these default preferences. The first assertions in the resolver
	 * test rely on nothing being stored yet, so the defaults apply.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

	@After
	public void tearDown() {
		// The banner language test sets French as the default locale. Without this reset, that
		// locale would carry over into later tests running in the same JVM.
		Locale.setDefault(Locale.US);
	}

	@Test
	public void resolversMapStoredValuesToTheirEvents() {
		// The steps run in order because each commit changes what the next resolve call sees.
		// Nothing stored gives TRUNCATED, "1" gives ROUNDED, and "2" is expected to throw
		// IllegalStateException.
		assertEquals(SettingsEvents.Approximation.TRUNCATED, new ApproximationResolver().resolve(app, preferences));
		preferences.edit().putString("pref_approximation", "1").commit();
		assertEquals(SettingsEvents.Approximation.ROUNDED, new ApproximationResolver().resolve(app, preferences));
		preferences.edit().putString("pref_approximation", "2").commit();
		try {
			new ApproximationResolver().resolve(app, preferences);
			fail();
		} catch (IllegalStateException expected) {
		}

		// Unlike approximation, an unknown decimals value is expected to resolve to null rather
		// than throw. Stored "0" maps to ONE, while "9" has no event.
		assertEquals(SettingsEvents.DecimalsShown.FOUR, new DecimalsShownResolver().resolve(app, preferences));
		preferences.edit().putString("pref_decimals_shown", "0").commit();
		assertEquals(SettingsEvents.DecimalsShown.ONE, new DecimalsShownResolver().resolve(app, preferences));
		preferences.edit().putString("pref_decimals_shown", "9").commit();
		assertNull(new DecimalsShownResolver().resolve(app, preferences));

		// Unset booleans are expected to resolve to ON. The single commit below then turns three
		// flags off at once, and the left-handed flag is read from the "pref_palm_lefthanded" key.
		assertEquals(SettingsEvents.LeftHanded.ON, new LeftHandedResolver().resolve(app, preferences));
		assertEquals(SettingsEvents.PalmRejection.ON, new PalmRejectionResolver().resolve(app, preferences));
		preferences.edit().putBoolean("pref_palm_lefthanded", false).putBoolean("pref_localytics", false)
				.putBoolean("pref_automatic_calculation", false).commit();
		assertEquals(SettingsEvents.LeftHanded.OFF, new LeftHandedResolver().resolve(app, preferences));
		assertEquals(SettingsEvents.SendStatistics.OFF, new SendStatisticsResolver().resolve(app, preferences));
		assertEquals(SettingsEvents.AutomaticCalculation.OFF, new AutomaticCalculationResolver().resolve(app, preferences));
	}

	@Test
	public void aStoredOptOutKeepsTheNextStartFromTracking() throws Exception {
		// The opt-out is stored before the app starts, so it is already in place during startup.
		preferences.edit().putBoolean("pref_localytics", false).commit();
		final MainActivity activity = AppHost.start();
		shadowOf(activity).clickMenuItem(R.id.menu_settings);
		// "event " matches any tracked event, so this asserts that nothing at all was tracked
		// after opening settings.
		assertFalse(ScreensTest.logged("event "));
	}

	@Test
	public void aboutLinksOpenOnceAndATaglessLinkIsOnlyTracked() {
		// Clicking a link must start exactly one view intent, carrying the link's target. The
		// second lookup returning null proves no extra activity was queued.
		final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.linkSupport).performClick();
		assertEquals("https://www.example.com/support", shadowOf(about).getNextStartedActivity().getDataString());
		assertNull(shadowOf(about).getNextStartedActivity());

		// With its tag cleared, the link has no target, so no activity starts, but the tap is
		// still expected to be logged.
		about.findViewById(R.id.linkTwitter).setTag(null);
		about.findViewById(R.id.linkTwitter).performClick();
		assertNull(shadowOf(about).getNextStartedActivity());
		assertTrue(ScreensTest.logged("event About Page Tapped {Button Tapped=Twitter}"));
	}

	private static String day(final int fromToday) {
		// The offset is multiplied by a long, so the arithmetic runs in long and cannot overflow
		// int. For example, -1 gives yesterday in yyyy-MM-dd form, in the default locale.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
	}

	/**
	 * Builds a minimal banner whose id doubles as its single text in the given language. The
	 * reachable image flag is turned off so that only language decides whether the banner is kept.
	 */
	private static Banner banner(final String id, final String lang) {
		final Banner banner = new Banner();
		banner.metadata.id = id;
		banner.metadata.hasReachableImage = false;
		final Banner.Text text = new Banner.Text();
		text.lang = lang;
		text.string = id;
		banner.texts.add(text);
		return banner;
	}

	/**
	 * Saves the banners with a fresh repository, then loads them back and returns their ids in
	 * load order. The test therefore sees whatever filtering happens between save and load.
	 */
	private List<String> kept(final Banner... banners) {
		final BannerRepository repository = new BannerRepository(app);
		repository.saveBanners(Arrays.asList(banners));
		final List<String> ids = new ArrayList<String>();
		for (Banner banner : repository.loadBanners()) {
			ids.add(banner.metadata.id);
		}
		return ids;
	}

	@Test
	public void bannersAreKeptForThisVersionDatePlatformFormFactorAndLanguage() {
		final Banner inRange = banner("inRange", "en");
		inRange.metadata.minimumVersion = "1.0";
		inRange.metadata.maximumVersion = "1.0.5";
		final Banner tooNew = banner("tooNew", "en");
		tooNew.metadata.minimumVersion = "1.1";
		final Banner tooOld = banner("tooOld", "en");
		tooOld.metadata.maximumVersion = "0.9";
		final Banner running = banner("running", "en");
		running.metadata.beginDate = day(-1);
		running.metadata.endDate = day(1);
		final Banner ended = banner("ended", "en");
		ended.metadata.endDate = day(-1);
		final Banner later = banner("later", "en");
		later.metadata.beginDate = day(2);
		final Banner badDate = banner("badDate", "en");
		badDate.metadata.endDate = "someday";
		final Banner ios = banner("ios", "en");
		ios.metadata.platforms.add(Banner.Metadata.Platform.ios);
		final Banner phone = banner("phone", "en");
		phone.metadata.platforms.add(Banner.Metadata.Platform.android);
		phone.metadata.formFactors.add(Banner.Metadata.FormFactor.phone);
		final Banner tablet = banner("tablet", "en");
		tablet.metadata.formFactors.add(Banner.Metadata.FormFactor.tablet);
		// Kept: inRange, whose 1.0 to 1.0.5 range covers version 1.0; running, which spans today;
		// and phone, which matches the platform and form factor. Dropped: tooNew, tooOld, ended,
		// later, badDate (unparseable end date), ios and tablet. Input order is preserved.
		assertEquals(Arrays.asList("inRange", "running", "phone"),
				kept(inRange, tooNew, tooOld, running, ended, later, badDate, ios, phone, tablet));

		// Under French, the French and English banners are kept and the German one is dropped. The
		// German banner with a reachable image is still kept.
		Locale.setDefault(Locale.FRENCH);
		final Banner image = banner("image", "de");
		image.metadata.hasReachableImage = true;
		assertEquals(Arrays.asList("french", "english", "image"), kept(banner("french", "fr"), banner("english", "en"),
				banner("german", "de"), image));
	}

	@Test
	public void bannersWithoutASourceSortByTheirPublicationDate() {
		final Banner newer = banner("newer", "en");
		newer.metadata.source = null;
		newer.metadata.publicationDate = day(-1);
		final Banner older = banner("older", "en");
		older.metadata.source = null;
		older.metadata.publicationDate = day(-5);
		final List<Banner> sorted = new ArrayList<Banner>(Arrays.asList(newer, older));
		// With no source set, the comparator is expected to order by publication date, oldest
		// first. Here older, five days back, comes before newer, one day back.
		Collections.sort(sorted, new BannerComparator());
		assertEquals(Arrays.asList(older, newer), sorted);
	}
}
