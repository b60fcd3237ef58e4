package com.evtatec.atk.maw;

/**
 * Toggle events; it declares no notification.
 */
public interface ToggleListener {
}
