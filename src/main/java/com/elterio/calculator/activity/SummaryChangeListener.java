package com.elterio.calculator.activity;

import android.preference.Preference;

/**
 * Sync the summary with the selected item value
 */
final class SummaryChangeListener implements Preference.OnPreferenceChangeListener {
    private OptionsActivity activity;
    private int arrayResId;

    SummaryChangeListener(OptionsActivity activity, int arrayResId) {
        this.activity = activity;
        this.arrayResId = arrayResId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // update the summary according to the selected item
        activity.updateSummary(preference, arrayResId, newValue);

        // Always returns true, so the new value is saved. The summary is updated before the value
        // is stored.
        return true;
    }
}
