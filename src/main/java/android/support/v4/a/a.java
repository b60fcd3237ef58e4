package android.support.v4.a;

import android.content.Context;

import com.elterio.calculator.R;

/**
 * Settings of the app read by its libraries.
 */
public final class a {

	/**
	 * @param context Context for accessing the app's resources.
	 * @return The base address of the banner server, from the app's resource banners_url.
	 */
	public static String getBannersUrl(final Context context) {
		return context.getString(R.string.banners_url);
	}
}
