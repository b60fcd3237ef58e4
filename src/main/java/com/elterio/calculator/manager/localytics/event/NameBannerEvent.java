/*
 * Wraps a name string as a "Banner tapped" event with the attribute "Name". Taps are therefore
 * grouped under the same event as the language and URL variants.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

public final class NameBannerEvent implements EventAttributes {

    private final String name;

    public NameBannerEvent(final String name) {
        this.name = name;
    }

    @Override
    public final String getValue() {
        return name;
    }

    @Override
    public final String getAttributeName() {
        return "Name";
    }

    @Override
    public final String getEventName() {
        return "Banner tapped";
    }
}
