/*
 * Enumerates the clear-button analytics event, whose event name is the fixed label passed to its
 * single constant.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventValue;

public enum ClearButtonEvents implements EventValue {

    CLEAR(0, "Clear Button Used");

    private final String mKey;

    ClearButtonEvents(int index, String key) {
        mKey = key;
    }

    @Override
    public final String getEventName() {
        return mKey;
    }
}
