/*
 * Single callback with no arguments, so a listener must read the undo, redo and clear states
 * itself.
 */
package com.evtatec.atk.maw;

/**
 * Told when the undo, redo and clear states change.
 */
public interface UndoStateListener {
    void onUndoStateChanged();
}
