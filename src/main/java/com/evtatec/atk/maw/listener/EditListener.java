/*
 * Notified of a new AngleConversion, of whether a conversion exists, and of stack updates and
 * clears.
 */
package com.evtatec.atk.maw.listener;

import com.evtatec.atk.maw.conversion.AngleConversion;

public interface EditListener {
    void onConversionChanged(AngleConversion converted);
    void onEnabledChanged(boolean hasConversion);
    void onStackUpdated();
    void onStackCleared();
}
