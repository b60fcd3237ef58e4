/*
 * Stand-in for the analytics SDK's session, which can't be had here. It keeps the calls that
 * LocalyticsTracker makes on a session (open, close, upload, tag an event) and logs each one under
 * the tag "Localytics"; nothing is sent anywhere.
 */
package com.a.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class f {

    private static final String TAG = "Localytics";

    public f(final Context context, final String appKey) {
        Log.i(TAG, "session for key " + appKey);
    }

    /** Opens the session. */
    public void a() {
        Log.i(TAG, "open");
    }

    /** Closes the session. */
    public void b() {
        Log.i(TAG, "close");
    }

    /** Uploads what the session holds. */
    public void c() {
        Log.i(TAG, "upload");
    }

    /** Tags an event. */
    public void a(final String event) {
        Log.i(TAG, "event " + event);
    }

    /** Tags an event with its attributes. */
    public void a(final String event, final Map<String, String> attributes) {
        Log.i(TAG, "event " + event + " " + attributes);
    }
}
