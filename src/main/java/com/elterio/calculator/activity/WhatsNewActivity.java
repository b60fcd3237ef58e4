/*
 * Shows the what's-new list: after the layout is set, a WhatsNewList is built over the window's
 * decor view and is not kept in a field. Up in the action bar goes to the main screen and consumes
 * the event.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.elterio.calculator.R;
import com.elterio.calculator.whatsnew.WhatsNewList;

public class WhatsNewActivity extends Activity {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_whats_new);

        // getActionBar is used without a null check, so the theme must provide an action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        new WhatsNewList(this, getWindow().getDecorView());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        if (item.getItemId() == android.R.id.home) {
            // go back to home activity
            com.elterio.calculator.util.AppUtils.goBackToMain(WhatsNewActivity.this);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
