/*
 * Describes the erase-gesture analytics event through EventAttributes: the event and attribute
 * names are fixed, and the chosen constant's string is the value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class EraseGestureEvents {

    /**
     * Both constants report "Erase Gesture Used" with attribute "Range". The constructor string is the
     * value sent.
     */
    public enum Range implements EventAttributes {
        /**
         * PARTIAL sends "Partial" and CLEAR_ALL sends "Clear All", so the value never equals the
         * constant name.
         */
        PARTIAL("Partial"),
        CLEAR_ALL("Clear All");

        private final String mKey;

        Range(String key) {
            mKey = key;
        }

        @Override
        public final String getEventName() {
            return "Erase Gesture Used";
        }

        @Override
        public final String getAttributeName() {
            return "Range";
        }

        @Override
        public final String getValue() {
            return mKey;
        }
    }
}
