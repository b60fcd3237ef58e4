package com.elterio.calculator.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Resolves the preference event based on the shared preferences
 */
interface PreferenceEventResolver {
    /**
     * Resolves the event attribute
     *
     * @param context       context
     * @param sharedPrefs   shared preferences
     *
     * @return the event attribute or null
     */
    EventAttributes resolve(Context context, SharedPreferences sharedPrefs);
}
