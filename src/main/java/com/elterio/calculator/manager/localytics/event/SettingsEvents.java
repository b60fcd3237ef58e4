/*
 * Defines the settings-screen analytics as seven enums implementing EventAttributes. Items names
 * which setting changed under one shared event, and each other enum reports the new value of one
 * setting under its own event name. Items, Approximation and DecimalsShown send their constructor
 * strings. The ON/OFF enums send name(), so renaming one of those constants changes the recorded
 * data.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of the settings screen.
 */
public final class SettingsEvents {

    /**
     * The setting that changed.
     */
    public enum Items implements EventAttributes {
        PALM_REJECTION("Palm Rejection"),
        LEFT_HANDED("Left Handed"),
        SEND_STATISTICS("Send Statistics"),
        DECIMALS_SHOWN("Decimals Shown");

        private final String mKey;

        Items(String key) {
            mKey = key;
        }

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
            return "Settings Changed";
        }
    }

    /**
     * Reports "Approximation Changed" with attribute "Approximation"; TRUNCATED sends "Truncated"
     * and ROUNDED sends "Rounded".
     */
    public enum Approximation implements EventAttributes {
        TRUNCATED("Truncated"),
        ROUNDED("Rounded");

        private final String mKey;

        Approximation(String key) {
            mKey = key;
        }

        @Override
        public final String getValue() {
            return mKey;
        }

        @Override
        public final String getAttributeName() {
            return "Approximation";
        }

        @Override
        public final String getEventName() {
            return "Approximation Changed";
        }
    }

    /**
     * The value of each constant is the stored index of the decimalsNames entry.
     */
    public enum DecimalsShown implements EventAttributes {
        /**
         * The value is the constant's ordinal written as text: ONE sends "0" and FOUR sends "3".
         * Because the strings are fixed, reordering the constants would not change what is sent.
         */
        ONE("0"),
        TWO("1"),
        THREE("2"),
        FOUR("3"),
        FIVE("4"),
        SIX("5");

        private final String mKey;

        DecimalsShown(String key) {
            mKey = key;
        }

        @Override
        public final String getValue() {
            return mKey;
        }

        @Override
        public final String getAttributeName() {
            return "Decimals";
        }

        @Override
        public final String getEventName() {
            return "Decimals Shown Changed";
        }
    }

    public enum AutomaticCalculation implements EventAttributes {
        /**
         * name() makes the value "ON" or "OFF", all in capitals, unlike the mixed-case strings of
         * the other enums.
         */
        ON, OFF;

        @Override
        public final String getValue() {
            return name();
        }

        @Override
        public final String getAttributeName() {
            return "Automatic Calculation";
        }

        @Override
        public final String getEventName() {
            return "Automatic Calculation Changed";
        }
    }

    /**
     * Separate from the Items constant PALM_REJECTION: this enum reports the new state under its
     * own event, "Palm Rejection Changed".
     */
    public enum PalmRejection implements EventAttributes {
        ON, OFF;

        @Override
        public final String getValue() {
            return name();
        }

        @Override
        public final String getAttributeName() {
            return "Palm Rejection";
        }

        @Override
        public final String getEventName() {
            return "Palm Rejection Changed";
        }
    }

    /**
     * Same shape as PalmRejection, reporting "ON" or "OFF" under "Left Handed Changed".
     */
    public enum LeftHanded implements EventAttributes {
        ON, OFF;

        @Override
        public final String getValue() {
            return name();
        }

        @Override
        public final String getAttributeName() {
            return "Left Handed";
        }

        @Override
        public final String getEventName() {
            return "Left Handed Changed";
        }
    }

    /**
     * Same shape as the other ON/OFF enums, under "Send Statistics Changed".
     */
    public enum SendStatistics implements EventAttributes {
        ON, OFF;

        @Override
        public final String getValue() {
            return name();
        }

        @Override
        public final String getAttributeName() {
            return "Send Statistics";
        }

        @Override
        public final String getEventName() {
            return "Send Statistics Changed";
        }
    }
}
