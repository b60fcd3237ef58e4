/*
 * Holds the About page tap events as one enum. Each constant supplies the event name, the
 * attribute name and its own value through the EventAttributes getters, so a single constant fully
 * describes one tracked tap.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class AboutPageEvents {

    /**
     * Every constant reports "About Page Tapped" with attribute "Button Tapped". The constructor
     * string is the value sent, so editing it changes recorded data.
     */
    public enum ButtonTapped implements EventAttributes {
            YOUTUBE("Youtube"),
            WEBDEMOS("WebDemos"),
            FACEBOOK("Facebook"),
            LICENCE("Licence"),
            WEBSITE("Website"),
            CREDITS("Credits"),
            SUPPORT("Support"),
            TWITTER("Twitter"),
            FAQ("Faq");

            private final String mKey;

            ButtonTapped(String key) {
                mKey = key;
            }

            /**
             * Returns the string given to the constructor, not the constant's name; for example
             * WEBDEMOS yields "WebDemos".
             */
            @Override
            public final String getValue() {
                return mKey;
            }

            @Override
            public final String getAttributeName() {
                return "Button Tapped";
            }

            @Override
            public final String getEventName() {
                return "About Page Tapped";
            }

    }
}
