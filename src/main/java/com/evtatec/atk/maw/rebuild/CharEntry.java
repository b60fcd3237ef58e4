/*
 * Pairs a text fragment with its ink items; both are stored exactly as given, with no null checks,
 * so either may be null.
 */
package com.evtatec.atk.maw.rebuild;

import com.evtatec.atk.styluscore.InkItem;

import java.util.List;

public final class CharEntry {
    private String      text;
    private List<InkItem> items;

    public CharEntry(String text, List<InkItem> items) {
        this.text = text;
        this.items = items;
    }

    public final String getText() {
        return text;
    }

    public final List<InkItem> getItems() {
        return items;
    }
    
}
