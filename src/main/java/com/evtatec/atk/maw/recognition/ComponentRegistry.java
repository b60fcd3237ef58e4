/*
 * Keeps a list of RecognitionEntry records, each pairing an Item view with a Segment, and keeps
 * the CanvasController in step with that list. Views are split by kind: isRoot() entries are
 * treated as InkItem2 and isDrawable() entries as CalcItem, and the queries, visibility and
 * retention methods cast on those checks. Per-frame animation is driven through collectResults.
 * The entry list is shared state, and getEntries hands it out directly, so callers see and can
 * change it.
 */
package com.evtatec.atk.maw.recognition;

import android.graphics.RectF;

import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.controller.CanvasController;
import com.evtatec.atk.styluscore.Rect;
import com.evtatec.atk.styluscore.Segment;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry
{
    private static final boolean DEBUG = DebugFlags.traceEnabled;
    /**
     * Canvas engine that views are added to, re-inserted into and cleared from.
     */
    private final CanvasController _engine;
    private List<RecognitionEntry> _entries;

    public ComponentRegistry(CanvasController engine)
    {
        this._entries = new ArrayList<>();
        _engine = engine;
        _entries = new ArrayList<>();
    }

    /**
     * Records the pair without touching the engine; use addComponentToEngine when the view must
     * also appear on the canvas.
     */
    public final void addComponent(Item component, Segment id) {
        _entries.add(new RecognitionEntry(component, id));
    }

    public final void addComponentToEngine(Item component, Segment id) {
        this._engine.addElement(component);
        _entries.add(new RecognitionEntry(component, id));
    }

    /**
     * Hands every view back to the engine with insertElement, then clears both the engine and the
     * registry, leaving the registry empty.
     */
    public final void removeAllComponents()
    {
        for (RecognitionEntry iEntry: this._entries) {
            this._engine.insertElement(iEntry.view, false);
        }
        this._engine.clear();
        this._entries.clear();
    }

    public final void resetComponents(String ownerName)
    {
        for (RecognitionEntry iEntry: this._entries) {
            iEntry.view.resetLayout();
        }
    }

    public final void clear() {
        removeAllComponents();
    }

    /**
     * Returns the live list, not a copy, so removing from it also changes what this registry
     * tracks.
     */
    public final List<RecognitionEntry> getEntries() {
        return _entries;
    }

    /**
     * Matching is by identity (==), not equals. Example: entries A (root), B (root) and C
     * (drawable) with list [A]: the engine receives [A], B is dropped, and C stays because
     * non-root entries are never removed here.
     */
    public final void retainListedComponents(List<InkItem2> componentList, boolean recycled)
    {
        List<RecognitionEntry> componentsToKeep = new ArrayList<>();
        List<Item> rootComponents = new ArrayList<>();
        for (int i = 0; i < this._entries.size(); i++) {
            RecognitionEntry curEntry = this._entries.get(i);
            Item component = curEntry.view;
            for (int j = 0; j < componentList.size(); j++) {
                InkItem2 curComp = componentList.get(j);
                // A view that appears twice in componentList is added twice to both keep lists.
                if (curComp == component) {
                    componentsToKeep.add(curEntry);
                    rootComponents.add(curEntry.view);
                }
            }
        }
        // Kept views are pushed back to the engine before the non-kept root entries are pruned.
        this._engine.addElements(rootComponents, false);

        // Removals are collected first and applied afterwards so that _entries is not changed
        // while the for-each loop walks it.
        List<RecognitionEntry> listing = new ArrayList<>();
        for (RecognitionEntry iEntry: this._entries) {
            if ((iEntry.view.isRoot()) && (!componentsToKeep.contains(iEntry)))
            {
                listing.add(iEntry);
            }
        }
        for (RecognitionEntry iEntry: listing) {
            this._entries.remove(iEntry);
        }
    }

    /**
     * Every entry is visited with no early exit, so each view advances its animation once per
     * call. The result is true if at least one view reported that it is still animating. Each view
     * also gets a fresh list to record its modified zones.
     */
    public final boolean collectResults(List<RecognitionGroup> results)
    {
        boolean hasMt = false;
        for (RecognitionEntry iEntry: this._entries) {
            Item component = iEntry.view;
            ArrayList<RectF> modifiedZones = new ArrayList<>();
            boolean animated = component.advanceAnimation(modifiedZones);
            hasMt |= animated;

            RecognitionGroup result = new RecognitionGroup(iEntry, animated, modifiedZones);
            if (results == null) {
                results = new ArrayList<>();
            }
            results.add(result);
        }
        return hasMt;
    }

    /**
     * A view absent from groups counts as hidden. Drawable views are locked when hidden, and root
     * views are made non-editable when hidden. Because the drawable check comes first, a view that
     * is both drawable and root is only locked.
     */
    public final void applyVisibility(List<InkItem2> groups)
    {
        for (int i = 0; i < this._entries.size(); i++)
        {
            RecognitionEntry curEntry = this._entries.get(i);
            boolean hidden = !groups.contains(curEntry.view);
            Item component = curEntry.view;
            if (component.isDrawable()) {
                ((CalcItem)component).setLocked(hidden);
            } else if (component.isRoot()) {
                ((InkItem2)component).setEditable(!hidden);
            }
        }
    }

    /**
     * Filters the entries to root views, in entry order.
     */
    public final List<InkItem2> getSpatialComponents()
    {
        List<InkItem2> result = new ArrayList<InkItem2>();
        for (RecognitionEntry iEntry : _entries) {
            Item c = iEntry.view;
            if (c.isRoot()) {
                result.add((InkItem2)c);
            }
        }
        return result;
    }

    /**
     * Filters the entries to drawable views, in entry order.
     */
    public final List<CalcItem> getBlockComponents()
    {
        List<CalcItem> result = new ArrayList<>();
        for (RecognitionEntry iEntry : _entries) {
            Item c = iEntry.view;
            if (c.isDrawable()) {
                result.add((CalcItem)c);
            }
        }
        return result;
    }

    /**
     * For each requested component, only the first entry whose view equals it is removed;
     * components with no entry are skipped.
     */
    public final void removeComponents(List<CalcItem> componentsToRemove, boolean graphRef) {
        for (CalcItem component : componentsToRemove) {
            RecognitionEntry entry = null;
            for (int i = 0; i < this._entries.size(); i++)
            {
                RecognitionEntry curEntry = this._entries.get(i);
                if (curEntry.view.equals(component)) {
                    entry = curEntry;
                    break;
                }
            }
            if (entry != null)
            {
                this._entries.remove(entry);

                // The engine receives the view after it leaves the registry, with graphRef passed
                // through.
                this._engine.insertElement(entry.view, graphRef);
            }
        }
    }

    /**
     * Returns true as soon as any entry reports isEditable, and false for an empty registry.
     */
    public final boolean isAnyChanged()
    {
        boolean result = new Boolean(false);
        for (int i = 0; i < this._entries.size(); i++)
        {
            result |= this._entries.get(i).isEditable();
            if (result) {
                break;
            }
        }
        return result;
    }

    /**
     * Applies the color to each entry; applyTransientTextColor below does the same through the
     * transient setter.
     */
    public final void applyTextColor(int color)
    {
        for (int i = 0; i < this._entries.size(); i++) {
            this._entries.get(i).setTextColor(color);
        }
    }

    public final void applyTransientTextColor(int color)
    {
        for (int i = 0; i < this._entries.size(); i++) {
            this._entries.get(i).setTransientTextColor(color);
        }
    }

    public static RectF toRectF(Rect rect)
    {
        return new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    /**
     * Unlike toRectF, which reads right and bottom, this passes width and height as the last two
     * arguments.
     */
    public static Rect toRect(RectF rect)
    {
        return new Rect(rect.left, rect.top, rect.width(), rect.height());
    }
}
