/*
 * Describes the operator analytics event through EventAttributes. All constants share one event
 * name and one attribute name, and the attribute value is the constant's constructor string. One
 * event therefore covers every operator, and reports tell them apart by that value alone.
 */
package com.elterio.calculator.manager.localytics.event;

import com.elterio.calculator.manager.localytics.EventAttributes;

/**
 * Analytics events of this family.
 */
public final class OperatorEvents {

    /**
     * Every constant reports "Operator used" with attribute "Operator". The constructor string is the
     * value sent, so editing it changes the recorded data rather than just the constant.
     */
    public enum Operator implements EventAttributes {

            PLUS("Plus"),
            FRACTION("Fraction"),
            MINUS("Minus"),
            MULTIPLICATION("Multiplication"),
            SINUS("Sinus"),
            /**
             * The value strings follow no single pattern: ASIN sends "Asinus", ACOS sends "ACos"
             * and ATAN sends "Atan". Report filters must use these exact strings.
             */
            ASIN("Asinus"),
            COSINUS("Cosinus"),
            ACOS("ACos"),
            TAN("Tan"),
            ATAN("Atan"),
            DIVIDE("Divide"),
            DIVIDE_SLASH("Divide Slash"),
            EXPONENTIAL("Exponential"),
            ABSOLUTE_VALUE("Absolute Value"),
            FACTORIAL("Factorial"),
            PERCENTAGE("Percentage"),
            LOG("Log"),
            LN("Ln"),
            SQUARE_ROOT("Square Root");

            private final String mKey;

            Operator(String key) {
                mKey = key;
            }

            @Override
            public final String getEventName() {
                return "Operator used";
            }

            @Override
            public final String getAttributeName() {
                return "Operator";
            }

            @Override
            public final String getValue() {
                return mKey;
            }

    }
}
