/*
 * Reports the left-handed palm setting as an ON or OFF analytics event, read from its boolean
 * preference.
 */
package com.elterio.calculator.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.event.SettingsEvents;

/**
 * Left handed preference resolver
 */
final class LeftHandedResolver implements PreferenceEventResolver {
    @Override
    public EventAttributes resolve(Context context, SharedPreferences sharedPrefs) {
        // A missing preference defaults to true, so an unset key yields ON.
        return sharedPrefs.getBoolean(context.getString(R.string.pref_palm_lefthanded_key), true)
                ? SettingsEvents.LeftHanded.ON : SettingsEvents.LeftHanded.OFF;
    }
}
