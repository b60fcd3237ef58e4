/*
 * Robolectric tests of the main screen against a shadowed engine that accepts the licence. Each
 * test starts the screen through AppHost; drives it with strokes, clicks, menu items and
 * preference writes; drains the main looper; then checks view state, logged events and the
 * widget's private fields, reached by reflection through inside. AsyncTasks run inline, so their
 * results are ready after idle. Some tests also use a local banner server, the export content
 * provider and the rate prompt's stored counters.
 */
package com.elterio.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import com.android.internal.view.menu.MenuItemImpl;
import com.elterio.calculator.AppStartTest;
import com.elterio.calculator.R;
import com.elterio.calculator.export.ExportContentProvider;
import com.zensatro.marketbanners.service.BannersService;

import bannerserver.BannerServer;
import engine.ShadowStyluscoreJNI;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Default preferences of the test application; the tests assert right after commit, so a
	 * change must reach the screen's listeners without an idle.
	 */
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Before
	public void setUp() {
		// Accepting the licence makes strokes yield symbols, unlike the refused licence in
		// AppStartTest, and running AsyncTasks on the calling thread makes each one finish before
		// the next line.
		ShadowStyluscoreJNI.acceptLicence();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void write(final MainActivity activity) {
		AppStartTest.write(activity.findViewById(R.id.mathWidgetView));
	}

	private static boolean enabled(final MainActivity activity, final int id) {
		return activity.findViewById(id).isEnabled();
	}

	private static int symbols(final MainActivity activity) {
		// Counts the recognized symbols through MathWidgetInspector; in these tests each write
		// adds one.
		return ((com.evtatec.atk.maw.MathWidgetInspector) activity.mathWidget).getResultSymbols().size();
	}

	/** A field of the widget's insides, reached through the named fields. */
	static <T> T inside(final Object widget, final String... path) {
		// Walks the path one field at a time, for example controller, then recognizer, then
		// angleUnit; a wrong name fails inside ReflectionHelpers, and a wrong type fails only
		// where the caller uses the value.
		Object o = widget;
		for (String name : path) {
			o = ReflectionHelpers.getField(o, name);
		}
		@SuppressWarnings("unchecked")
		final T result = (T) o;
		return result;
	}

	@Test
	public void writingDrawsAStrokeThatComesBackFromTheEngine() throws Exception {
		final MainActivity activity = AppHost.start();
		// An empty field starts with clear disabled; one stroke gives one symbol, enables undo and
		// clear, and leaves redo off.
		assertFalse(enabled(activity, R.id.action_clear));

		write(activity);
		assertEquals(1, symbols(activity));
		assertTrue(enabled(activity, R.id.action_undo));
		assertFalse(enabled(activity, R.id.action_redo));
		assertTrue(enabled(activity, R.id.action_clear));
	}

	@Test
	public void undoRedoAndClearStepTheField() throws Exception {
		final MainActivity activity = AppHost.start();
		write(activity);
		write(activity);
		// With two strokes there are two symbols; undo drops to one and enables redo, redo
		// restores two and disables itself, and clear empties the field and logs its event.
		assertEquals(2, symbols(activity));

		activity.findViewById(R.id.action_undo).performClick();
		idle();
		assertEquals(1, symbols(activity));
		assertTrue(enabled(activity, R.id.action_redo));

		activity.findViewById(R.id.action_redo).performClick();
		idle();
		assertEquals(2, symbols(activity));
		assertFalse(enabled(activity, R.id.action_redo));

		activity.findViewById(R.id.action_clear).performClick();
		idle();
		assertEquals(0, symbols(activity));
		assertTrue(activity.mathWidget.isEmpty());
		assertFalse(enabled(activity, R.id.action_clear));
		assertTrue(ScreensTest.logged("event Clear Button Used"));
	}

	@Test
	public void calculateShowsWithoutAutomaticCalculationAndItsResultEndsTheBusyState() throws Exception {
		// Calculate is hidden by default; turning automatic calculation off shows it from the next
		// start.
		assertEquals(View.GONE, AppHost.start().findViewById(R.id.action_calculate).getVisibility());
		preferences.edit().putBoolean("pref_automatic_calculation", false).commit();
		final MainActivity activity = AppHost.start();
		final View calculate = activity.findViewById(R.id.action_calculate);
		assertEquals(View.VISIBLE, calculate.getVisibility());
		write(activity);
		final MenuItem share = shadowOf(activity).getOptionsMenu().findItem(R.id.menu_share);
		// New input disables share until a result arrives.
		activity.onNewInput();
		assertFalse(share.isEnabled());

		// The click disables calculate at once; after idle, the result re-enables both calculate
		// and share.
		calculate.performClick();
		assertFalse(calculate.isEnabled());
		idle();
		assertTrue(calculate.isEnabled());
		assertTrue(share.isEnabled());
		assertTrue(enabled(activity, R.id.action_clear));
	}

	@Test
	public void anEraseGestureRemovesItsStrokesAndLogsPartialOrFullErase() throws Exception {
		final MainActivity activity = AppHost.start();
		write(activity);
		write(activity);

		// eraseGesture(0) fires an erase: with two strokes, the first erase leaves one symbol and
		// logs Partial, and the second empties the field and logs Clear All.
		ShadowStyluscoreJNI.eraseGesture(0);
		idle();
		assertEquals(1, symbols(activity));
		assertTrue(ScreensTest.logged("event Erase Gesture Used {Range=Partial}"));

		ShadowStyluscoreJNI.eraseGesture(0);
		idle();
		assertEquals(0, symbols(activity));
		assertTrue(ScreensTest.logged("event Erase Gesture Used {Range=Clear All}"));
	}

	@Test
	public void theAngleUnitActionSwitchesTheWidgetAndThePreference() throws Exception {
		final MainActivity activity = AppHost.start();
		final View unit = activity.findViewById(R.id.action_angular_unit);
		// The unit action follows pref_angular_visibility as soon as it is committed.
		assertEquals(View.GONE, unit.getVisibility());
		preferences.edit().putBoolean("pref_angular_visibility", true).commit();
		assertEquals(View.VISIBLE, unit.getVisibility());

		unit.performClick();
		// idleFor advances the clock two seconds so delayed work runs; the click must have stored
		// RAD, set the recognizer's angleUnit to 1 and logged the mode change.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("RAD", preferences.getString("angleUnit", null));
		assertEquals(1, (int) inside(activity.mathWidget, "controller", "recognizer", "angleUnit"));
		assertTrue(ScreensTest.logged("event Mode Changed {Mode=Rad}"));

		preferences.edit().putBoolean("pref_angular_visibility", false).commit();
		assertEquals(View.GONE, unit.getVisibility());
		// With the preference off, trigonometry use alone shows the action again.
		activity.onTrigonometryUsed(true);
		assertEquals(View.VISIBLE, unit.getVisibility());
	}

	@Test
	public void shareSavesThePictureAndStartsAChooserWithTheShareText() throws Exception {
		final MainActivity activity = AppHost.start();
		write(activity);
		// Clearing earlier starts, such as the tutorial, leaves the chooser as the next started
		// activity.
		shadowOf(activity).clearNextStartedActivities();

		shadowOf(activity).clickMenuItem(R.id.menu_share);
		idle();
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent: a PNG stream with share text, plus exactly one
		// non-empty .png file in the app's external files folder.
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Solved with Calculator"));
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
		final File[] pictures = activity.getExternalFilesDir(null).listFiles();
		assertEquals(1, pictures.length);
		assertTrue(pictures[0].getName().endsWith(".png") && pictures[0].length() > 0);
		assertTrue(ScreensTest.logged("event Export to Image {Share=Image and text}"));
	}

	@Test
	public void preferencesReachTheWidgetAtStartAndWhenChanged() throws Exception {
		// First batch: approximation 1, manual calculation, 4 decimals shown, palm rejection off,
		// left-handed on, dev on and no font; the widget must receive these when the screen is
		// created.
		preferences.edit().putString("pref_approximation", "1").putBoolean("pref_automatic_calculation", false)
				.putString("pref_decimals_shown", "4").putBoolean("pref_palm", false).putBoolean("pref_palm_lefthanded", true)
				.putBoolean("pref_dev", true).putString("pref_font", "none").commit();
		final MainActivity activity = AppHost.start();
		final Object widget = activity.mathWidget;
		assertEquals(1, (int) inside(widget, "controller", "recognizer", "rounding"));
		assertEquals(1, (int) inside(widget, "controller", "recognizer", "flags"));
		// solverOption is asserted as decimals shown plus one (4 gives 5 here, 1 gives 2 below),
		// while flags reads 1 with this batch and 6 with the second.
		assertEquals(5, (int) inside(widget, "controller", "recognizer", "solverOption"));
		assertFalse((boolean) inside(widget, "controller", "equationView", "toolView", "palmRejection"));
		assertTrue((boolean) inside(widget, "controller", "equationView", "toolView", "leftHanded"));
		assertTrue((boolean) inside(widget, "controller", "gridView", "gridVisible"));
		// A font preference of none leaves primaryTypeface null, and dev on makes the grid visible
		// and drawable.
		assertNull(inside(widget, "controller", "recognizer", "primaryTypeface"));
		assertFalse(((View) inside(widget, "controller", "gridView")).willNotDraw());

		write(activity);
		// Kept before the second batch, so that assertNotSame later shows the changes made the
		// recognizer replace its reference field.
		final Object written = inside(widget, "controller", "recognizer", "referenceField");
		preferences.edit().putString("pref_approximation", "0").putBoolean("pref_automatic_calculation", true)
				.putString("pref_decimals_shown", "1").putBoolean("pref_palm", true).putBoolean("pref_palm_lefthanded", false)
				.putBoolean("pref_dev", false).commit();
		assertEquals(0, (int) inside(widget, "controller", "recognizer", "rounding"));
		assertEquals(6, (int) inside(widget, "controller", "recognizer", "flags"));
		assertEquals(2, (int) inside(widget, "controller", "recognizer", "solverOption"));
		assertTrue((boolean) inside(widget, "controller", "equationView", "toolView", "palmRejection"));
		assertFalse((boolean) inside(widget, "controller", "equationView", "toolView", "leftHanded"));
		assertFalse((boolean) inside(widget, "controller", "gridView", "gridVisible"));
		assertNotSame(written, inside(widget, "controller", "recognizer", "referenceField"));
	}

	@Test
	public void theInkFollowsTheWidgetWhenItIsResized() throws Exception {
		final MainActivity activity = AppHost.start();
		final View canvas = inside(activity.mathWidget, "controller", "equationView");
		// Laying the view out at 400x300 and then at 300x400 must replace the ink view's transform
		// object.
		canvas.layout(0, 0, 400, 300);
		final Object wide = inside(canvas, "inkView", "transform");
		canvas.layout(0, 0, 300, 400);
		assertNotSame(wide, inside(canvas, "inkView", "transform"));
	}

	/** Whether the rebuilt menu shows the news item on the action bar. */
	private static boolean newsOnActionBar(final MainActivity activity) {
		// Runs 100 ms of looper time so the menu rebuild happens, then reads whether the news item
		// requires an action button.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return ((MenuItemImpl) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_news)).requiresActionButton();
	}

	@Test
	public void unreadBannersMoveTheNewsItemToTheActionBarUntilItIsOpened() throws Exception {
		// Serves stub banners on local port 8089; the stop in finally frees the port even when an
		// assertion fails.
		final BannerServer server = new BannerServer(new File("stubs/banners"), 8089);
		server.start();
		try {
			final MainActivity activity = AppHost.start();
			assertFalse(newsOnActionBar(activity));

			// Starting the screen queued the banner service, which is built and run by hand; the
			// loop then polls up to 100 times at 20 ms, plus looper time, for the news item to
			// move.
			final Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			assertEquals(BannersService.class.getName(), service.getComponent().getClassName());
			Robolectric.buildService(BannersService.class, service).create().startCommand(0, 1);
			for (int i = 0; i < 100 && !newsOnActionBar(activity); i++) {
				Thread.sleep(20);
			}
			assertTrue(newsOnActionBar(activity));

			shadowOf(activity).clearNextStartedActivities();
			// Opening news starts the banners screen, and the item must then leave the action bar.
			shadowOf(activity).clickMenuItem(R.id.menu_news);
			assertEquals(CalculatorBannersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertFalse(newsOnActionBar(activity));
		} finally {
			server.stop();
		}
	}

	@Test
	public void aDestroyedMainScreenNoLongerReceivesBannerBroadcasts() throws Exception {
		final org.robolectric.android.controller.ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class).setup();
		final Intent changed = new Intent("BannersService:onBannersChanged");
		// The receiver registered on create must be gone after destroy, so a destroyed activity
		// gets no broadcasts.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(changed));
		controller.pause().stop().destroy();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(changed));
	}

	@Test
	public void theFirstLaunchShowsTheTutorialWithItsSkipButton() throws Exception {
		final MainActivity activity = AppHost.start();
		// A first start launches the tutorial with its skip button shown; a second start launches
		// nothing, so the first-launch state was stored.
		final Intent tutorial = shadowOf(activity).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
		assertEquals(View.VISIBLE, Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get()
				.findViewById(R.id.tutorialSkip).getVisibility());

		shadowOf(activity).clearNextStartedActivities();
		final MainActivity second = AppHost.start();
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	private static AlertDialog ratePromptAfterDays(final int days, final int launches) throws Exception {
		// Backdates firstDay by days times 86400000 ms, one day each, and sets launchCount; for 4
		// days the stamp is now minus 345600000. It then starts the screen and returns the latest
		// dialog, or null.
		RuntimeEnvironment.getApplication().getSharedPreferences("RateManager", 0).edit()
				.putLong("firstDay", System.currentTimeMillis() - days * 86400000L).putInt("launchCount", launches).commit();
		// Reset so that a dialog from an earlier start is not taken for this one.
		ShadowDialog.reset();
		AppHost.start();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void answer(final AlertDialog prompt, final int button) {
		prompt.getButton(button).performClick();
		idle();
	}

	@Test
	public void theRatePromptShowsAfterItsLaunchesAndDaysAndDoesWhatItsButtonsSay() throws Exception {
		// Two days with 20 launches, or five days with 8, give no prompt; four days with 10
		// launches do.
		assertNull(ratePromptAfterDays(2, 20));
		assertNull(ratePromptAfterDays(5, 8));

		AlertDialog prompt = ratePromptAfterDays(4, 10);
		// Later sets reminder, and an immediate restart shows nothing; backdating reminderLastDay
		// by two days brings the prompt back.
		answer(prompt, DialogInterface.BUTTON_NEUTRAL);
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("RateManager", 0).getBoolean("reminder", false));
		assertTrue(ScreensTest.logged("event Rate {Answer=Later}"));

		prompt = ratePromptAfterDays(4, 10);
		assertNull(prompt);

		RuntimeEnvironment.getApplication().getSharedPreferences("RateManager", 0).edit()
				.putLong("reminderLastDay", System.currentTimeMillis() - 2 * 86400000L).commit();
		final MainActivity activity = AppHost.start();
		prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(activity).clearNextStartedActivities();
		// Yes starts a market details intent for the app's package, logs the answer and stops all
		// later prompts.
		answer(prompt, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.elterio.calculator", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(ScreensTest.logged("event Rate {Answer=Yes}"));
		assertNull(ratePromptAfterDays(4, 10));

		// Clearing RateManager resets the counters and answers, so the No case and the second Yes
		// case start fresh.
		RuntimeEnvironment.getApplication().getSharedPreferences("RateManager", 0).edit().clear().commit();
		answer(ratePromptAfterDays(4, 10), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(ScreensTest.logged("event Rate {Answer=No}"));
		assertNull(ratePromptAfterDays(4, 10));

		RuntimeEnvironment.getApplication().getSharedPreferences("RateManager", 0).edit().clear().commit();
		// With checkActivities on, starting an intent that no activity resolves throws
		// ActivityNotFoundException; Yes must still keep later prompts away.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answer(ratePromptAfterDays(4, 10), DialogInterface.BUTTON_POSITIVE);
		assertNull(ratePromptAfterDays(4, 10));
	}

	@Test
	public void theExportProviderOpensFilesUnderTheFilesFolderOnly() throws Exception {
		// Registers the provider for its authority; writing and then reading export.txt through
		// the resolver round-trips two bytes and lands the file in the files folder.
		Robolectric.setupContentProvider(ExportContentProvider.class, "com.elterio.calculator.export");
		final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		final Uri inside = Uri.parse("content://com.elterio.calculator.export/export.txt");
		try (ParcelFileDescriptor out = resolver.openFileDescriptor(inside, "w")) {
			new FileOutputStream(out.getFileDescriptor()).write("42".getBytes());
		}
		try (ParcelFileDescriptor in = resolver.openFileDescriptor(inside, "r")) {
			final byte[] read = new byte[2];
			assertEquals(2, new FileInputStream(in.getFileDescriptor()).read(read));
			assertEquals("42", new String(read));
		}
		assertEquals("42", new String(java.nio.file.Files.readAllBytes(
				new File(RuntimeEnvironment.getApplication().getFilesDir(), "export.txt").toPath())));

		final ExportContentProvider provider = new ExportContentProvider();
		provider.attachInfo(RuntimeEnvironment.getApplication(), null);
		// A path that climbs out with .. must give null instead of a descriptor.
		assertNull(provider.openFile(Uri.parse("content://com.elterio.calculator.export/../shared_prefs/x.xml"), "w"));
	}

	@Test
	public void backSendsTheAppToTheBackground() throws Exception {
		final MainActivity activity = AppHost.start();
		// Back moves the task to the background instead of finishing the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}
}
