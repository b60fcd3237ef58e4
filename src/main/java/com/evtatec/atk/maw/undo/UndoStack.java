/*
 * Keeps undo and redo histories of AngleConversion objects: undo moves the top entry onto the redo
 * stack and redo moves it back, each returning it, or null when its stack is empty. A successful
 * undo or redo locks both directions, so canUndo and canRedo report false until unlock is called.
 * Push, unlock and clearRedo notify the owner; undo and redo do not.
 */
package com.evtatec.atk.maw.undo;

import com.evtatec.atk.maw.ChangeNotifier;
import com.evtatec.atk.maw.conversion.AngleConversion;

import java.util.Stack;

public final class UndoStack{

    private final Stack<AngleConversion> undoStack;
    private final Stack<AngleConversion> redoStack;
    private final ChangeNotifier  owner;

    private boolean undoLocked;
    private boolean redoLocked;

    /**
     * The owner is called on every push, unlock and clearRedo, so it must not be null.
     */
    public UndoStack(ChangeNotifier ownerArg) {
        this.owner = ownerArg;
        this.undoLocked = false;
        this.redoLocked = false;
        this.undoStack = new Stack<AngleConversion>();
        this.redoStack = new Stack<AngleConversion>();
    }

    /**
     * Ignores the locks and leaves the redo stack intact; clearRedo must be called separately to
     * drop redo history.
     */
    public final void push(AngleConversion element) {
        this.undoStack.add(element);
        this.notifyChanged();
     }

     private void lockStacks() {
         this.undoLocked = true;
         this.redoLocked = true;
     }

     public final void unlock() {
         this.undoLocked = false;
         this.redoLocked = false;
         this.notifyChanged();
     }

     public final AngleConversion undo() {
         AngleConversion result = null;
         if (!this.undoStack.isEmpty()) {
             result = this.undoStack.pop();
            this.redoStack.add(result);
            this.lockStacks();
         }
         return result;
     }

     public final AngleConversion redo() {
         AngleConversion result = null;
         if (!this.redoStack.isEmpty()) {
             result = this.redoStack.pop();
             this.undoStack.add(result);
             this.lockStacks();
         }
         return result;
     }

     public final void clearRedo() {
         this.redoStack.clear();
         this.notifyChanged();

     }

     public final boolean canUndo() {
         return (!this.undoStack.isEmpty() && !this.undoLocked);
     }

     public final boolean canRedo() {
         return (!this.redoStack.isEmpty() && !this.redoLocked);
     }

     private void notifyChanged() {
         this.owner.onChanged();
     }
}
