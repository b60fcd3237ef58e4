/*
 * Immutable pairing of a symbol list with its dispatch priority, as EventDispatcher queues it and
 * DispatchLoop reads it back. The list is stored as given, not copied.
 */
package com.elterio.calculator.manager;

import com.evtatec.atk.maw.result.ResultSymbol;

import java.util.List;

/**
 * This class represents a queued event data structure
 * 
 */
public final class QueuedEvent {

    private final int priority;
    private final List<ResultSymbol> actions;


    public QueuedEvent(final List<ResultSymbol> actions, final int priority) {
        super();
        this.actions = actions;
        this.priority = priority;
    }

    public final List<ResultSymbol> getActions() {
        return actions;
    }

    public final int getPriority() {
        return priority;
    }
}
