package com.zensatro.marketbanners.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bannerserver.BannerServer;

import com.elterio.calculator.R;
import com.zensatro.marketbanners.activity.BannersActivity;
import com.zensatro.marketbanners.bean.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannersServiceTest {

	private BannerServer server;
	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	private void startServer() throws Exception {
		server = new BannerServer(new File("stubs/banners"), 8089);
		server.start();
	}

	private List<String> runService() {
		Robolectric.buildService(BannersService.class).create().get().onHandleIntent(new Intent());
		final List<String> actions = new ArrayList<String>();
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			actions.add(intent.getAction());
		}
		return actions;
	}

	private ListView openList(final BannersActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(R.id.vo_mb_list);
	}

	@Test
	public void fetchesFiltersAndCachesBannersWithTheirImages() throws Exception {
		startServer();
		final List<String> actions = runService();

		assertEquals("BannersService:onBannersChanged", actions.get(0));
		assertEquals("BannersService:onBannersServiceEnds", actions.get(1));
		assertTrue(new File(app.getCacheDir(), "banners").exists());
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
		assertEquals(2, list.getAdapter().getCount());
		final View first = list.getAdapter().getView(0, null, list);
		assertEquals("From ZensaTro", ((TextView) first.findViewById(R.id.vo_mb_banner_section)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.vo_mb_banner_new_flag).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.vo_mb_banner_image).getVisibility());
		final View second = list.getAdapter().getView(1, null, list);
		assertEquals("From our partners", ((TextView) second.findViewById(R.id.vo_mb_banner_section)).getText().toString());
		assertEquals("Try our partner's notebook app", ((TextView) second.findViewById(R.id.vo_mb_banner_text)).getText().toString());
		assertEquals("partner-offer", ((Banner) list.getItemAtPosition(1)).metadata.id);

		list.performItemClick(second, 1, 1);
		final Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://partner.example.com/notebook", view.getDataString());
	}

	@Test
	public void withTheServerDownTheListShowsItsEmptyMessage() {
		final List<String> actions = runService();
		assertEquals("BannersService:onBannersServiceEnds", actions.get(actions.size() - 1));

		final BannersActivity activity = Robolectric.setupActivity(BannersActivity.class);
		final ListView list = openList(activity);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.vo_mb_message).getVisibility());
	}
}
