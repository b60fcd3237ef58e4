/*
 * Describes the share analytics event through EventAttributes: the event and attribute names are
 * fixed, and the chosen constant's string is the value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class ShareEvents {

    /**
     * Both constants report "Export to Image" with attribute "Share". The constructor string is the
     * attribute value sent.
     */
    public enum Share implements EventAttributes {

            /**
             * BitmapCacheCallback records IMAGE_TEXT when the image share succeeds and TEXT when
             * it falls back to text alone.
             */
            IMAGE_TEXT("Image and text"),
            TEXT("Text only");

            private final String mKey;

            Share(String key) {
                mKey = key;
            }

            @Override
            public final String getValue() {
                return mKey;
            }

            @Override
            public final String getAttributeName() {
                return "Share";
            }

            @Override
            public final String getEventName() {
                return "Export to Image";
            }

    }
}
