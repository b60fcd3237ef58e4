/*
 * Finds the DecimalsShown analytics event whose value string equals the stored decimals
 * preference.
 */
package com.elterio.calculator.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.event.SettingsEvents;

/**
 * Decimals shown preference resolver
 */
final class DecimalsShownResolver implements PreferenceEventResolver {
    @Override
    public EventAttributes resolve(Context context, SharedPreferences sharedPrefs) {
        EventAttributes result = null;
        String value = sharedPrefs.getString(context.getString(R.string.pref_decimals_shown_key), "3");
        // The constants are scanned in order; if no getValue() matches the stored string, result
        // stays null, which OptionsActivity treats as nothing to track.
        for (SettingsEvents.DecimalsShown event : SettingsEvents.DecimalsShown.values()) {
            if (event.getValue().equals(value)) {
                result = event;
                break;
            }
        }

        return result;
    }
}
