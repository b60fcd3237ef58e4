/*
 * Describes the angle-mode analytics event through EventAttributes: the event and attribute names
 * are fixed, and the chosen constant's string is the value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class ModeEvents {

    /**
     * Both constants report "Mode Changed" with attribute "Mode". The constructor string is the
     * attribute value sent.
     */
    public enum ModeChanged implements EventAttributes {

            /**
             * DEG sends "Deg" and RAD sends "Rad"; these two strings are the only values this
             * event can carry.
             */
            DEG("Deg"),
            RAD("Rad");

            private final String mKey;

            ModeChanged(String key) {
                mKey = key;
            }

            @Override
            public final String getValue() {
                return mKey;
            }

            @Override
            public final String getAttributeName() {
                return "Mode";
            }

            @Override
            public final String getEventName() {
                return "Mode Changed";
            }

    }
}
