/*
 * Tests of RuntimeEngineListener, which keeps licence and instance data tied to the bytes given to
 * init. They check that this data survives a repeated init, that the install date is clamped, that
 * reset clears the last connection date, and that licence requests go over HTTP to a local
 * BannerServer. JUnit makes a new instance per test, so each test gets its own listener.
 */
package com.evtatec.atk.styluscore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import bannerserver.BannerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RuntimeEngineListenerTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final RuntimeEngineListener listener = new RuntimeEngineListener(app);

	@Test
	public void initKeepsStateForTheSameDataAndClearsItForNewData() {
		listener.init(new byte[] {1, 2});
		listener.storeLicenceData(new byte[] {7});
		listener.storeInstanceData(new byte[] {8});

		listener.init(new byte[] {1, 2});
		// An init with the same bytes ({1, 2}) keeps the stored licence and instance data;
		// different bytes ({3}) clear both to empty arrays.
		assertArrayEquals(new byte[] {7}, listener.getLicenceData());
		assertArrayEquals(new byte[] {8}, listener.getInstanceData());

		listener.init(new byte[] {3});
		assertEquals(0, listener.getLicenceData().length);
		assertEquals(0, listener.getInstanceData().length);
	}

	@Test
	public void installDateIsNeverInTheFuture() {
		// Sets the install time one day (86400000 ms) ahead. Because getDate is compared in
		// seconds, it must come out no later than now.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
				ShadowSystem.currentTimeMillis() + 86400000L;
		listener.init(new byte[] {1});
		assertTrue(listener.getDate() <= ShadowSystem.currentTimeMillis() / 1000L);
	}

	@Test
	public void resetAlsoDropsTheLastConnectionDate() {
		listener.init(new byte[] {1});
		listener.storeLastSuccessfulConnexionDate();
		assertNotEquals(-1, listener.getLastSuccessfulConnexionDate());

		listener.reset(new byte[] {1});
		// reset() brings the last successful connection date back to -1, the value used when no
		// date is stored.
		assertEquals(-1, listener.getLastSuccessfulConnexionDate());
	}

	@Test
	public void requestLicenceDataIsEmptyWithoutPermissionAndOnARefusingServer() throws Exception {
		final BannerServer server = new BannerServer(new File("stubs/banners"), 8090);
		server.start();
		try {
			// Without INTERNET the request returns an empty array. With it, the existing
			// notifications.json returns bytes, and the path /licence, which has no file, returns
			// nothing.
			shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
			assertEquals(0, listener.requestLicenceData("http://127.0.0.1:8090/notifications.json", 10).length);

			shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
			assertTrue(listener.requestLicenceData("http://127.0.0.1:8090/notifications.json", 10).length > 0);
			assertEquals(0, listener.requestLicenceData("http://127.0.0.1:8090/licence", 10).length);
		} finally {
			// Stopping the server in finally frees port 8090 even when an assertion fails.
			server.stop();
		}
	}
}
