/*
 * MathWidgetView implements this and hands itself to its UndoStack.
 */
package com.evtatec.atk.maw;

/**
 * Told when the state it watches changes.
 */
public interface ChangeNotifier {
    void onChanged();
}
