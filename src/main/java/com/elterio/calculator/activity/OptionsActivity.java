/*
 * Settings screen that loads the preference XML, shows list choices as readable summaries and
 * sends analytics when any setting changes. Each change reaches onSharedPreferenceChanged, which
 * looks up the key in two maps filled in onCreate: one gives a fixed event naming the setting, the
 * other a resolver that turns the new value into a value-specific event. The listener is
 * registered in onCreate and unregistered in onDestroy, and the tracker session is started in
 * onResume and refreshed in onPause.
 */
package com.elterio.calculator.activity;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.SettingsEvents;
import com.elterio.calculator.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class OptionsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Stored list value "0", which ApproximationResolver maps to TRUNCATED; both this screen and
     * the resolver fall back to it.
     */
    static final String DEFAULT_APPROXIMATION = String.valueOf(0);

    /**
     * Keyed by preference key string; each resolver reads the key's current value and returns a
     * value event such as ON or OFF.
     */
    private final Map<String, PreferenceEventResolver> preferenceResolvers = new HashMap<>();
    /**
     * Keyed the same way, each entry names which setting changed; only four keys have one, so
     * changes to automatic calculation and approximation track only their resolver's event.
     */
    private final Map<String, EventAttributes> analyticsEvents = new HashMap<>();

    private LocalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Built on the application context rather than on this activity.
        analytics = new LocalyticsTracker(getApplicationContext());

        // preference resolvers
        preferenceResolvers.put(getString(R.string.pref_palm_key), new PalmRejectionResolver());
        preferenceResolvers.put(getString(R.string.pref_palm_lefthanded_key), new LeftHandedResolver());
        preferenceResolvers.put(getString(R.string.pref_localytics_key), new SendStatisticsResolver());
        preferenceResolvers.put(getString(R.string.pref_decimals_shown_key), new DecimalsShownResolver());
        preferenceResolvers.put(getString(R.string.pref_automatic_calculation_key), new AutomaticCalculationResolver());
        preferenceResolvers.put(getString(R.string.pref_approximation_key), new ApproximationResolver());
        // analytics events
        analyticsEvents.put(getString(R.string.pref_palm_key), SettingsEvents.Items.PALM_REJECTION);
        analyticsEvents.put(getString(R.string.pref_palm_lefthanded_key), SettingsEvents.Items.LEFT_HANDED);
        analyticsEvents.put(getString(R.string.pref_localytics_key), SettingsEvents.Items.SEND_STATISTICS);
        analyticsEvents.put(getString(R.string.pref_decimals_shown_key), SettingsEvents.Items.DECIMALS_SHOWN);

        // Add preferences
        addPreferencesFromResource(R.xml.prefs);

        // Between this registration and the matching unregistration in onDestroy, changes to the
        // default preferences reach onSharedPreferenceChanged.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);

        // notify of the usage of localytics
        String localyticsText = getString(R.string.pref_localytics_summary, getString(R.string.app_name));
        // The loaded XML may hold a separate message item; when it does not, the notice goes into
        // the send-statistics preference's summary, so that preference must then exist.
        Preference localyticsMsg = findPreference(getString(R.string.pref_localytics_msg_key));
        if (localyticsMsg != null) {
            // using the message item
            localyticsMsg.setTitle(localyticsText);
        } else {
            // using the summary text
            Preference localyticsPref = findPreference(getString(R.string.pref_localytics_key));
            localyticsPref.setSummary(localyticsText);
        }

        // approximation option
        initListPreference(sharedPrefs, R.string.pref_approximation_key, R.array.approximationNames, DEFAULT_APPROXIMATION);

        // decimals shown option
        initListPreference(sharedPrefs, R.string.pref_decimals_shown_key, R.array.decimalsNames, "2");
    }

    /**
     * Shows a list preference's current choice as its summary and keeps it in step through a
     * SummaryChangeListener. The stored value is an index string into the arrayKey names, so a
     * stored "1" with names [a, b] sets the summary to b. The preference must be present in the
     * loaded XML.
     */
    private void initListPreference(SharedPreferences sharedPrefs, int preferenceKey, int arrayKey, String defaultValue) {
        String approximation = sharedPrefs.getString(getString(preferenceKey), defaultValue);

        Preference preference = findPreference(getString(preferenceKey));
        updateSummary(preference, arrayKey, approximation);

        SummaryChangeListener summaryChangeListener = new SummaryChangeListener(this, arrayKey);
        preference.setOnPreferenceChangeListener(summaryChangeListener);
    }

    /**
     * Updates the preference summary
     *
     * @param preference    the preference
     * @param arrayResId    the array resource id
     * @param newValue      the new value
     */
    final void updateSummary(Preference preference, int arrayResId, Object newValue) {
        // Non-string values are ignored. The string must parse as an int or parseInt throws; an
        // out-of-range index, such as 5 with three names or -1, leaves the summary unchanged.
        if (newValue instanceof String) {
            String[] arrayValues = getResources().getStringArray(arrayResId);
            int prefValue = Integer.parseInt((String) newValue);

            if (prefValue < arrayValues.length && prefValue >= 0) {
                preference.setSummary(arrayValues[prefValue]);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The tracker session is started each time the screen comes to the foreground; onPause
        // refreshes it before the superclass pauses.
        analytics.startSession();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        analytics.refreshSession();
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        // Uses the same default preferences as the registration in onCreate, so changes stop
        // reaching this activity once it is destroyed.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The up button enabled in onCreate returns to the main screen and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            // go back to home activity
            AppUtils.goBackToMain(OptionsActivity.this);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A single change can track two events: first the item event naming the setting, then the
        // resolver's value event; keys found in neither map are ignored.
        EventAttributes event = analyticsEvents.get(key);
        if (event != null) {
            analytics.trackAttributedEvent(event);
        }

        PreferenceEventResolver resolver = preferenceResolvers.get(key);
        if (resolver != null) {
            event = resolver.resolve(this, sharedPreferences);
            // A resolver may return null, as DecimalsShownResolver does for an unmatched value,
            // and then nothing more is tracked.
            if (event != null) {
                analytics.trackAttributedEvent(event);
            }
        }
    }
}
