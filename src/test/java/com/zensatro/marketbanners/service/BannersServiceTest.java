/*
 * Tests of the banner feature. BannersService fetches banners from a local BannerServer on port
 * 8089 and caches them, BannersActivity lists them, and its receivers must be unregistered on
 * teardown. runService drives the service synchronously and returns the actions it broadcast, in
 * the order they were sent. Later tests open the activity over whatever that run cached.
 */
package com.zensatro.marketbanners.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bannerserver.BannerServer;

import com.elterio.calculator.R;
import com.zensatro.marketbanners.activity.BannersActivity;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.view.BannerListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BannersServiceTest {

	private BannerServer server;
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Runs AsyncTask work inline on the calling thread, so background loads finish before the
		// next line reads their result.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		// The server is null in tests that never start it, such as the one that checks behaviour
		// with the server down.
		if (server != null) {
			server.stop();
		}
	}

	private void startServer() throws Exception {
		server = new BannerServer(new File("stubs/banners"), 8089);
		server.start();
	}

	private List<String> runService() {
		// onHandleIntent is called directly on the test thread with an empty intent, so every
		// broadcast it sends is already recorded when the loop reads them.
		Robolectric.buildService(BannersService.class).create().get().onHandleIntent(new Intent());
		final List<String> actions = new ArrayList<String>();
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			actions.add(intent.getAction());
		}
		return actions;
	}

	private ListView openList(final BannersActivity activity) {
		// Idling the main looper lets posted list work finish before the ListView is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(R.id.vo_mb_list);
	}

	@Test
	public void fetchesFiltersAndCachesBannersWithTheirImages() throws Exception {
		startServer();
		final List<String> actions = runService();

		// The changed broadcast must come before the end broadcast.
		assertEquals("BannersService:onBannersChanged", actions.get(0));
		assertEquals("BannersService:onBannersServiceEnds", actions.get(1));
		assertTrue(new File(app.getCacheDir(), "banners").exists());
		// The cache gets the banner list and a non-empty image for "welcome". No image file is
		// written for "partner-offer".
		assertTrue(new File(app.getCacheDir(), "welcome_en").length() > 0);
		assertFalse(new File(app.getCacheDir(), "partner-offer_en").exists());
	}

	@Test
	public void listsCachedBannersAndOpensTheirWebLink() throws Exception {
		startServer();
		runService();
		final BannersActivity activity = Robolectric.setupActivity(BannersActivity.class);
		final ListView list = openList(activity);

		assertEquals(View.VISIBLE, list.getVisibility());
		// Two banners are listed, each under its own section header. The first shows its new flag
		// and image.
		assertEquals(2, list.getAdapter().getCount());
		final View first = list.getAdapter().getView(0, null, list);
		assertEquals("From ZensaTro", ((TextView) first.findViewById(R.id.vo_mb_banner_section)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.vo_mb_banner_new_flag).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.vo_mb_banner_image).getVisibility());
		final View second = list.getAdapter().getView(1, null, list);
		assertEquals("From our partners", ((TextView) second.findViewById(R.id.vo_mb_banner_section)).getText().toString());
		assertEquals("Try our partner's notebook app", ((TextView) second.findViewById(R.id.vo_mb_banner_text)).getText().toString());
		assertEquals("partner-offer", ((Banner) list.getItemAtPosition(1)).metadata.id);

		// Clicking the second row must start an ACTION_VIEW intent carrying that banner's link.
		list.performItemClick(second, 1, 1);
		final Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://partner.example.com/notebook", view.getDataString());
	}

	@Test
	public void withTheServerDownTheListShowsItsEmptyMessage() {
		final List<String> actions = runService();
		// With nothing listening on the port, the service still ends by broadcasting that it has
		// finished.
		assertEquals("BannersService:onBannersServiceEnds", actions.get(actions.size() - 1));

		final BannersActivity activity = Robolectric.setupActivity(BannersActivity.class);
		final ListView list = openList(activity);
		assertEquals(0, list.getAdapter().getCount());
		// The empty list is shown together with its message view.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.vo_mb_message).getVisibility());
	}

	@Test
	public void aClosedBannerScreenAndAReleasedListStopListening() {
		final Intent changed = new Intent("BannersService:onBannersChanged");
		final org.robolectric.android.controller.ActivityController<BannersActivity> controller =
				Robolectric.buildActivity(BannersActivity.class).setup();
		final BannersActivity activity = controller.get();
		// A BannerListView built directly must remove its own receiver. The check reads
		// LocalBroadcastManager's private mReceivers map, which is keyed by the receiver.
		final BannerListView list = new BannerListView(activity, activity.getWindowManager(), activity.getWindow().getDecorView());
		list.setUp();
		list.stopListening();
		assertFalse(ReflectionHelpers.<Map<?, ?>>getField(LocalBroadcastManager.getInstance(activity), "mReceivers").containsKey(list));

		// Taking the activity through destroy must leave no receiver for the changed broadcast
		// registered on the application.
		controller.pause().stop().destroy();
		assertFalse(shadowOf(app).hasReceiverForIntent(changed));
	}

	@Test
	public void anImageCutOffMidwayLeavesNoFile() throws Exception {
		// Port 0 lets the system pick a free port. The thread reads request lines up to the blank
		// one, then promises 100 bytes, sends only the 7 of "partial" and closes.
		try (ServerSocket socket = new ServerSocket(0)) {
			new Thread(() -> {
				try (Socket client = socket.accept()) {
					final BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
					while (!request.readLine().isEmpty()) {
					}
					client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\npartial".getBytes());
				} catch (IOException e) {
				}
			}).start();
			final File image = new File(app.getCacheDir(), "cut_en");
			// downloadImage is private and static, so it is called by reflection. It must return
			// false and leave no partial file behind.
			assertFalse(ReflectionHelpers.<Boolean>callStaticMethod(BannersService.class, "downloadImage",
					ClassParameter.from(String.class, "http://127.0.0.1:" + socket.getLocalPort() + "/cut.png"), ClassParameter.from(File.class, image)));
			assertFalse(image.exists());
		}
	}
}
