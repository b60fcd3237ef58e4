/*
 * Describes the menu analytics event through EventAttributes: one fixed event and attribute name,
 * with the chosen constant's string as the value, so each menu entry is told apart only by that
 * value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class MenuItemEvents {

    /**
     * Every constant reports "Menu item accessed" with attribute "Items". The constructor string is
     * the attribute value sent.
     */
    public enum Item implements EventAttributes {
        NOTIFICATIONS("Notifications"),
        TUTORIAL("Tutorial"),
        SETTINGS("Settings"),
        ABOUT("About");

        private final String mKey;

        Item(String key) {
            mKey = key;
        }

        /**
         * Returns the constructor string; for example NOTIFICATIONS sends "Notifications", and the
         * constant name itself is never sent.
         */
        @Override
        public final String getValue() {
            return mKey;
        }

        @Override
        public final String getAttributeName() {
            return "Items";
        }

        @Override
        public final String getEventName() {
            return "Menu item accessed";
        }
    }
}
