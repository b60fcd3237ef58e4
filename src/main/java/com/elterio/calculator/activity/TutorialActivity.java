/*
 * Tutorial screen: it sets its layout, enables the action bar up button and hands the window's
 * decor view and launching intent to a TutorialController. Both the controller's skip action and
 * the up button return to the main screen.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.pages.TutorialController;
import com.elterio.calculator.util.AppUtils;

/**
 * Tutorial activity
 */
public class TutorialActivity extends Activity {

    private TutorialController tutorialController;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        // getActionBar is used without a null check, so the activity's theme must provide an
        // action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        tutorialController = new TutorialController(this, getWindow().getDecorView(), getIntent());

        // Skip goes through BackToMainClickListener to the main screen, the same target as the up
        // button below.
        tutorialController.setSkipListener(new BackToMainClickListener(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Up goes to the main screen instead of finishing, and the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            // go back to home activity
            AppUtils.goBackToMain(TutorialActivity.this);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
