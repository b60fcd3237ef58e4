/*
 * Shows a content string passed in the launching intent in a web view, titled by a resource id
 * from the same intent, and finishes on up.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.elterio.calculator.R;
import com.elterio.calculator.util.AppUtils;

/**
 * Presents content passed in the intent in a web view.
 */
public class WebViewActivity extends Activity {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // The extra under "resId" is read as the content string itself and passed as the page
        // data.
        String mimeData = intent.getStringExtra("resId");
        // Defaults to 0 when the intent carries no title extra.
        int titleId = intent.getIntExtra("title", 0);
        setTitle(titleId);

        WebView webView = (WebView) findViewById(R.id.webView);
        // The mime type is derived from the content by AppUtils.getMimeType, the text is decoded
        // as UTF-8, and relative references resolve against the base URL "fake".
        webView.loadDataWithBaseURL("fake", mimeData, AppUtils.getMimeType(mimeData), "UTF-8", null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike the other screens here, up finishes this activity and returns to whichever
            // one started it; the event still goes on to the superclass.
            finish(); // back to the caller
        }

        return super.onOptionsItemSelected(item);
    }
}
