/*
 * Sends analytics events to a session object, but only while a boolean preference, which defaults
 * to true, is enabled. The constructor reads that preference and registers itself as a listener so
 * that later changes update the flag. It then builds the session from a key in the application
 * manifest's meta-data and calls the session's a and c methods. Simple events pass only a name.
 * Attributed events pass a name plus a freshly built map with one entry.
 */
package com.elterio.calculator.manager.localytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.a.a.f;
import com.elterio.calculator.R;

import java.util.HashMap;
import java.util.Map;

public final class LocalyticsTracker implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final f session;
    private final String preferenceKey;
    /**
     * Read from the preference at construction and kept in sync with its later changes.
     */
    private boolean enabled = true;

    public LocalyticsTracker(final Context applicationContext) {

        preferenceKey = applicationContext.getString(R.string.pref_localytics_key);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // Registering before the value is read means a change made right after the read still
        // reaches the listener.
        preferences.registerOnSharedPreferenceChangeListener(this);
        enabled = preferences.getBoolean(preferenceKey, true);

        // The key may be null when the package lookup fails, and it is passed on unchanged.
        session = new f(applicationContext, readLocalyticsKey(applicationContext));
        session.a();
        session.c();
    }

    public final void startSession() {
        session.a();
    }

    public final void refreshSession() {
        session.b();
        session.c();
    }

    /**
     * Track simple event.
     */
    public final void trackSimpleEvent(final EventValue eventValue) {
        // While disabled, the event is dropped rather than kept for later.
        if (enabled) {
            session.a(eventValue.getEventName());
        }
    }

    /**
     * Track event with attribute.
     */
    public final void trackAttributedEvent(final EventAttributes attributes) {
        if (enabled) {
            // A new map is built per call and holds exactly one entry, for example "Language"
            // mapped to the tapped language.
            final Map<String, String> attributesMap = new HashMap<>();
            attributesMap.put(attributes.getAttributeName(), attributes.getValue());
            session.a(attributes.getEventName(), attributesMap);
        }
    }

    /**
     * Looks up this app's own ApplicationInfo with meta-data and returns the "localytics.key"
     * string, or null if the package is not found.
     */
    private static String readLocalyticsKey(final Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("localytics.key");
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Only this tracker's preference key updates the flag; a missing value falls back to true,
        // so tracking stays on by default.
        if (key.equals(preferenceKey)) {
            enabled = sharedPreferences.getBoolean(preferenceKey, true);
        }
    }
}
