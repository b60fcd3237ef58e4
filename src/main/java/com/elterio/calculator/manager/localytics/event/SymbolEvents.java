/*
 * Describes the symbol analytics event through EventAttributes: the event and attribute names are
 * fixed, and the chosen constant's string is the value.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class SymbolEvents {

    /**
     * Both constants report "Symbol used" with attribute "Symbol". The constructor string is the
     * attribute value sent.
     */
    public enum Symbol implements EventAttributes {

            /**
             * PHI sends "Phi" and PI sends "Pi".
             */
            PHI("Phi"),
            PI("Pi");

            private final String mKey;

            Symbol(String key) {
                mKey = key;
            }

            @Override
            public final String getValue() {
                return mKey;
            }

            @Override
            public final String getAttributeName() {
                return "Symbol";
            }

            @Override
            public final String getEventName() {
                return "Symbol used";
            }

    }
}
