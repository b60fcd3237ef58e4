/*
 * Shows the about screen with an up arrow in the action bar. It brackets each visible period with
 * the helper's startTracking and refreshTracking calls. Pressing up goes through
 * AppUtils.goBackToMain instead of the default handling.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.pages.DialogViewHelper;
import com.elterio.calculator.util.AppUtils;

public class AboutActivity extends Activity {

    private DialogViewHelper aboutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        //toolbar
        getActionBar().setDisplayHomeAsUpEnabled(true);
        aboutManager = new DialogViewHelper(this, getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        aboutManager.startTracking();
    }

    @Override
    protected void onPause() {
        // Pairs with startTracking in onResume, so each visible period gets one start and one
        // refresh.
        aboutManager.refreshTracking();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = false;
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            AppUtils.goBackToMain(this);
            consume = true;
        } else {
            consume = super.onOptionsItemSelected(item);
        }

        return consume;
    }
}
