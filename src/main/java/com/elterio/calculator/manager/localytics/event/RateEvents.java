/*
 * Describes the rating-prompt analytics event through EventAttributes: the event and attribute
 * names are fixed, and the chosen constant's string is the value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class RateEvents {

    /**
     * Every constant reports "Rate" with attribute "Answer". The constructor string is the attribute
     * value sent.
     */
    public enum Answer implements EventAttributes {

            /**
             * NO, YES and LATER send "No", "Yes" and "Later" respectively.
             */
            NO("No"),
            YES("Yes"),
            LATER("Later");

            private final String mKey;

            Answer(String key) {
                mKey = key;
            }

            @Override
            public final String getValue() {
                return mKey;
            }

            @Override
            public final String getAttributeName() {
                return "Answer";
            }

            @Override
            public final String getEventName() {
                return "Rate";
            }

    }
}
