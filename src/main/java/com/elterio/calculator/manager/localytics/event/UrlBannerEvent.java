/*
 * Wraps a URL string as a "Banner tapped" event with the attribute "URL". It shares its event name
 * with the language and name banner events.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

public final class UrlBannerEvent implements EventAttributes {

    private final String url;

    public UrlBannerEvent(final String url) {
        this.url = url;
    }

    @Override
    public final String getValue() {
        return url;
    }

    @Override
    public final String getAttributeName() {
        return "URL";
    }

    @Override
    public final String getEventName() {
        return "Banner tapped";
    }
}
