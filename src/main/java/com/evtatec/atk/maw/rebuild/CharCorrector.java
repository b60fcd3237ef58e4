/*
 * Supplies, through one call, the corrected CharEntryList of a field being rebuilt.
 */
package com.evtatec.atk.maw.rebuild;

/**
 * Gives the corrected characters of a field that is rebuilt.
 */
public interface CharCorrector {
    CharEntryList correctedEntries();
}
