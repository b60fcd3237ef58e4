/*
 * Robolectric tests of app start-up and menu navigation. write feeds a synthetic stroke through
 * the view's touch dispatch and drains the main looper; MainScreenTest reuses it. The start test
 * waits for the engine files on a background thread, then checks the setup view, the first engine
 * log line and survival with a refused licence. The menu tests open each screen as an activity on
 * a phone and as a dialog on a sw600dp tablet.
 */
package com.elterio.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.elterio.calculator.activity.AboutActivity;
import com.elterio.calculator.activity.CalculatorBannersActivity;
import com.elterio.calculator.activity.MainActivity;
import com.elterio.calculator.activity.OptionsActivity;
import com.elterio.calculator.activity.TutorialActivity;
import com.elterio.calculator.activity.WhatsNewActivity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Writes a stroke across the widget, as a finger would. */
	public static void write(final View widget) {
		// All events share one downTime, and event times rise by 10 ms per move, so the gesture is
		// ordered.
		final long time = SystemClock.uptimeMillis();
		widget.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int i = 1; i <= 5; i++) {
			// Five moves run from (120,105) to (200,125), adding 20 to x and 5 to y per step;
			// ACTION_UP then repeats the last point at time + 60.
			widget.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100 + i * 20, 100 + i * 5, 0));
		}
		widget.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 200, 125, 0));
		// Without draining the paused main looper, work posted by the touch handling would not run
		// before the caller's assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsInstallsTheEngineFilesAndSurvivesTheRefusedLicence() throws Exception {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		final File engineFolder = new File(activity.getFilesDir(), "Calculator");
		// Polls up to 500 times at 10 ms, about 5 s, for the version file written off the main
		// thread, and stops early once it exists.
		for (int i = 0; i < 500 && !new File(engineFolder, "version").exists(); i++) {
			Thread.sleep(10);
		}
		// After one task the setup view must be visible, and after the remaining tasks it must be
		// gone, so both states are checked in turn.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.setupSubView).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.setupSubView).getVisibility());
		assertTrue(new File(engineFolder, "equation-ak.res").exists());
		assertTrue(new File(engineFolder, "equation-grm-calculator.res").exists());

		// The sleep lets the background configuration log its line, and idle runs what it posted;
		// the first log line must name both resource paths and end with the refused-licence text.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		final String configured = ShadowLog.getLogsForTag("styluscore").get(0).msg;
		assertTrue(configured, configured.contains(engineFolder.getPath() + "/equation-ak.res"));
		assertTrue(configured, configured.contains(engineFolder.getPath() + "/equation-grm-calculator.res"));
		assertTrue(configured, configured.endsWith("certificate of 0 bytes: licence refused"));

		// Even with the licence refused, writing on a started screen must not finish the activity,
		// and undo stays disabled.
		final MainActivity shown = AppHost.start();
		write(shown.findViewById(R.id.mathWidgetView));
		assertFalse(shown.isFinishing());
		assertFalse(shown.findViewById(R.id.action_undo).isEnabled());
	}

	private static Intent open(final MainActivity activity, final int menuId) {
		// Clearing first makes getNextStartedActivity return the intent of this click, not one
		// from an earlier start.
		shadowOf(activity).clearNextStartedActivities();
		shadowOf(activity).clickMenuItem(menuId);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachScreenOpensFromTheMenuOnAPhone() throws Exception {
		final MainActivity activity = AppHost.start();

		final Intent settings = open(activity, R.id.menu_settings);
		final Activity options = Robolectric.buildActivity(OptionsActivity.class, settings).setup().get();
		assertTrue(((ListView) options.findViewById(android.R.id.list)).getAdapter().getCount() > 0);

		final Intent help = open(activity, R.id.menu_help);
		assertNotNull(Robolectric.buildActivity(TutorialActivity.class, help).setup().get().findViewById(R.id.tutorialViewPager));

		final Intent about = open(activity, R.id.menu_about);
		assertNotNull(Robolectric.buildActivity(AboutActivity.class, about).setup().get().findViewById(R.id.version));

		final Intent news = open(activity, R.id.menu_news);
		assertNotNull(Robolectric.buildActivity(CalculatorBannersActivity.class, news).setup().get().findViewById(R.id.vo_mb_list));

		final Intent whatsNew = open(activity, R.id.menu_whatsnew);
		final Activity list = Robolectric.buildActivity(WhatsNewActivity.class, whatsNew).setup().get();
		assertEquals(1, ((ListView) list.findViewById(android.R.id.list)).getAdapter().getCount());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void eachScreenOpensAsADialogOnATablet() throws Exception {
		final MainActivity activity = AppHost.start();
		// Pairs of a menu item id and a view id that the opened dialog must contain.
		final int[][] menus = {{R.id.menu_help, R.id.tutorialViewPager}, {R.id.menu_about, R.id.version},
				{R.id.menu_news, R.id.vo_mb_list}, {R.id.menu_whatsnew, android.R.id.list}};
		for (int[] menu : menus) {
			shadowOf(activity).clickMenuItem(menu[0]);
			final Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertNotNull(dialog.findViewById(menu[1]));
			// Each dialog is dismissed before the next click, so only one is showing at a time.
			dialog.dismiss();
		}
		// Settings is the exception: on a tablet it still starts OptionsActivity.
		assertEquals(OptionsActivity.class.getName(), open(activity, R.id.menu_settings).getComponent().getClassName());
	}
}
