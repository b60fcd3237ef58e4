/*
 * Describes an event that is identified only by its name, with no attributes.
 */
package com.elterio.calculator.manager.localytics;

public interface EventValue {

    String getEventName();
}
