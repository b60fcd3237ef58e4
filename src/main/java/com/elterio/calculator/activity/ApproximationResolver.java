/*
 * Maps the stored approximation preference to an analytics event: the stored string is parsed as
 * an integer, where 0 gives TRUNCATED and 1 gives ROUNDED.
 */
package com.elterio.calculator.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.event.SettingsEvents;

/**
 * Approximation preference resolver
 */
final class ApproximationResolver implements PreferenceEventResolver {
    @Override
    public EventAttributes resolve(Context context, SharedPreferences sharedPrefs) {
        EventAttributes result;

        String approximation = sharedPrefs.getString(context.getString(R.string.pref_approximation_key), OptionsActivity.DEFAULT_APPROXIMATION);
        // A non-numeric stored string makes Integer.parseInt throw NumberFormatException, and any
        // other number, such as 2, reaches the IllegalStateException below.
        if (Integer.parseInt(approximation) == 0) {
            result = SettingsEvents.Approximation.TRUNCATED;
        } else if (Integer.parseInt(approximation) == 1) {
            result = SettingsEvents.Approximation.ROUNDED;
        } else {
            throw new IllegalStateException();
        }

        return result;
    }
}
