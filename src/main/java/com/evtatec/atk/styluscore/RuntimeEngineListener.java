/*
 * Backs the native engine's storage and network needs on Android. Instance, licence and init data
 * are kept Base64-encoded in one private SharedPreferences file, together with install and
 * last-connection times in seconds, and licence bytes are fetched over HTTP. init compares
 * incoming init data with the stored copy and, when they differ, drops stored instance and licence
 * data and records the install time. reset clears every key first and then calls init. Each write
 * commits synchronously, and debug logging runs only when DBG is true.
 */
package com.evtatec.atk.styluscore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.provider.Settings.Secure;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class RuntimeEngineListener implements styluscore.IRuntimeEngineListener {
	
	private final static boolean	DBG	= false;
	private final static String		TAG	= "RuntimeEngineListener";
	private Context					mContext;

	/**
	 * Opaque names for the preferences file and its keys; they are used as given and must stay
	 * unchanged, or previously stored data will no longer be found.
	 */
	private final static String		preferencesFileName		= "f4ef8bac9f1875bc2e2c2762c31bb1f949c04848";
	private final static String		installDateKey			= "4d8be95b0232d243bf67e13f764634b4b75cd6cf";
	private final static String		initDataKey				= "ebaed9907ac2053a6c934518a2213b42c9508908";
	private final static String		lastConnexionDateKey	= "s4gezc8h9q6rcqykg4zcs69ugebcxyut99mg47d9";
	private final static String		licenceDataKey			= "f976b2fb18f45aa807fc681736e44a554f4e0b98";
	private final static String		instanceDataKey			= "9c1a5a3db7d550a39a98b80c46e6081580b226e3";

	public RuntimeEngineListener(Context context) {
		mContext = context;
	}

	public byte[] getInstanceData() {
		if (DBG) {
			Log.d(TAG, "getInstanceData");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		String v = preferences.getString(instanceDataKey, "");
		// Flag 0 is Base64.DEFAULT, the same encoding the store methods write with.
		return Base64.decode(v, 0);
	}

	public byte[] getLicenceData() {
		if (DBG) {
			Log.d(TAG, "getLicenceData");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		String v = preferences.getString(licenceDataKey, "");
		return Base64.decode(v, 0);
	}

	public void init(byte[] _data) {
		if (DBG) {
			Log.d(TAG, "init");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		String v = preferences.getString(initDataKey, "");
		byte[] data = Base64.decode(v, 0);
		// Because the bytes are compared, calling init again with identical data keeps stored
		// instance and licence data and the original install date.
		if (!Arrays.equals(data, _data)) {
			Editor edit = preferences.edit();
			String initString = Base64.encodeToString(_data, 0);
			edit.putString(initDataKey, initString);
			if (DBG) {
				Log.d(TAG, "\tdata=" + initString);
			}
			// Old instance and licence entries are removed in the same commit that writes the new
			// init data, so the store never pairs new init data with them.
			edit.remove(instanceDataKey);
			edit.remove(licenceDataKey);

			// get installation time
			long currentTime = System.currentTimeMillis();
			long installTime = currentTime;
			try {
				installTime = mContext.getPackageManager().getPackageInfo(getAppName(), 0).firstInstallTime;
				// Caps a skewed install time at now; if firstInstallTime lies 5000 ms after now,
				// the current time is stored instead.
				installTime = (installTime < currentTime) ? installTime : currentTime; // sanity check
			}
			catch (NameNotFoundException e) {
				// If the package cannot be found, the install time falls back to now.
				installTime = currentTime;
			}
			// Stored in whole seconds by integer division, so 12,345 ms becomes 12.
			edit.putLong(installDateKey, installTime / 1000L); // convert to seconds
			edit.commit();
		}
	}

	public void reset(byte[] _data) {
		if (DBG) {
			Log.d(TAG, "reset");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		Editor edit = preferences.edit();
		edit.remove(installDateKey);
		edit.remove(lastConnexionDateKey);
		edit.remove(initDataKey);
		edit.remove(licenceDataKey);
		edit.remove(instanceDataKey);
		edit.commit();
		// The removals are committed first, so init compares against empty stored init data and
		// normally rewrites the whole store.
		init(_data);
	}

	public void storeInstanceData(byte[] _data) {
		if (DBG) {
			Log.d(TAG, "storeInstanceData");
		}
		Editor edit = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE).edit();
		edit.putString(instanceDataKey, Base64.encodeToString(_data, 0));
		edit.commit();
	}

	public void storeLicenceData(byte[] _data) {
		if (DBG) {
			Log.d(TAG, "storeLicenceData");
		}
		Editor edit = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE).edit();
		edit.putString(licenceDataKey, Base64.encodeToString(_data, 0));
		edit.commit();
	}

	public void storeLastSuccessfulConnexionDate() {
		if (DBG) {
			Log.d(TAG, "storeLastSuccessfulConnexionDate");
		}
		Editor edit = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE).edit();
		// Seconds, the same unit as the install date.
		edit.putLong(lastConnexionDateKey, System.currentTimeMillis() / 1000L);
		edit.commit();
	}

	public String getAppName() {
		if (DBG) {
			Log.d(TAG, "getAppName");
		}
		return mContext.getApplicationContext().getPackageName();
	}

	public String getDeviceId() {
		if (DBG) {
			Log.d(TAG, "getDeviceId");
		}
		// Returns the device's ANDROID_ID secure setting.
		return Secure.getString(mContext.getContentResolver(), Secure.ANDROID_ID);
	}

	public byte[] requestLicenceData(String url, int nb_of_seconds) {
		if (DBG) {
			Log.d(TAG, "requestLicenceData");
		}
		// Stays an empty array when the permission is missing, the status is not 200, or a
		// protocol or I/O error is caught.
		byte[] ret = new byte[0];
		try {
			// Without INTERNET permission, the request is skipped and an error is logged.
			if (!checkInternetPermission(mContext)) {
				Log.e(TAG, "Need to add the android.permission.INTERNET");
			}
			else {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(url);
				httpGet.setHeader("Accept", "application/vnd.myscript.atk.certificate");
				HttpResponse httpResponse = httpClient.execute(httpGet);

				HttpEntity httpEntity = httpResponse.getEntity();

				// Only a 200 response body is returned; any other status leaves the result empty.
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					ret = EntityUtils.toByteArray(httpEntity);
				}
			}
		}
		catch (UnsupportedEncodingException e) {
			if (DBG) {
				Log.e(TAG, "", e);
			}
		}
		catch (ClientProtocolException e) {
			if (DBG) {
				Log.e(TAG, "", e);
			}
		}
		catch (IOException e) {
			if (DBG) {
				Log.e(TAG, "", e);
			}
		}
		return ret;
	}

	public long getDate() {
		if (DBG) {
			Log.d(TAG, "getDate");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		// 0 when init has never stored an install date.
		return preferences.getLong(installDateKey, 0);
	}

	public long getLastSuccessfulConnexionDate() {
		if (DBG) {
			Log.d(TAG, "getLastConnexionDate");
		}
		SharedPreferences preferences = mContext.getApplicationContext().getSharedPreferences(preferencesFileName, Activity.MODE_PRIVATE);
		// -1 means no successful connection has been recorded yet.
		return preferences.getLong(lastConnexionDateKey, -1);
	}

	private boolean checkInternetPermission(Context context) {
		// checkCallingOrSelfPermission covers both this process and an IPC caller.
		boolean hasPermission = (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED);
		return hasPermission;
	}
}
