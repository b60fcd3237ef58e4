/*
 * A single-constant enum that reports the fixed event name "Limit Character Reached", with no
 * attributes attached.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventValue;

public enum LimitCharacterReached implements EventValue {
    REACHED(0);

    LimitCharacterReached(int index) {}

    @Override
    public final String getEventName() {
        return "Limit Character Reached";
    }
}
