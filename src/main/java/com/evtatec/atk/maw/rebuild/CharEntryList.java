/*
 * Wraps a growable list of CharEntry objects. getEntries returns the live list itself, so callers'
 * changes affect this object; addAll appends another list's entries in order, keeping duplicates.
 */
package com.evtatec.atk.maw.rebuild;

import java.util.ArrayList;
import java.util.List;

public final class CharEntryList {
    private final List<CharEntry> entries;

    public CharEntryList() {
        entries = new ArrayList<CharEntry>();
    }

    public final List<CharEntry> getEntries() {
        return entries;
    }

    public final void addAll(CharEntryList other) {
        for (CharEntry entry : other.entries) {
            entries.add(entry);
        }
    }

    public final void add(CharEntry entry) {
        entries.add(entry);
    }
}
