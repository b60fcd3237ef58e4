/*
 * Describes an event that carries one named attribute together with its value.
 */
package com.elterio.calculator.manager.localytics;

public interface EventAttributes {

    String getValue();

    String getAttributeName();

    String getEventName();
}
