/*
 * Click listener that sends the held tutorial activity back to the main screen through
 * AppUtils.goBackToMain whenever the view is clicked.
 */
package com.elterio.calculator.activity;

import android.view.View;

import com.elterio.calculator.util.AppUtils;

/**
 * Go back to main activity
 */
final class BackToMainClickListener implements View.OnClickListener {
    private TutorialActivity activity;

    BackToMainClickListener(TutorialActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        AppUtils.goBackToMain(activity);
    }
}
