/*
 * Wraps a language string as a "Banner tapped" event with the attribute name "Language". A tracker
 * therefore sends one map entry from "Language" to that string. The name and URL variants share
 * the same event name.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

public final class LanguageBannerEvent implements EventAttributes {

    private final String language;

    public LanguageBannerEvent(final String language) {
        this.language = language;
    }

    @Override
    public final String getValue() {
        return language;
    }

    @Override
    public final String getAttributeName() {
        return "Language";
    }

    @Override
    public final String getEventName() {
        return "Banner tapped";
    }
}
