/*
 * Queues lists of result symbols for a background thread that runs DispatchLoop at the lowest
 * priority and is started on first use. DispatchLoop passes each list and its priority to the
 * shared SymbolDispatcher. The dispatcher reports back through the CalculationListener methods
 * here, which record operator use once per value and flag advanced functions through EventManager.
 * The queue and the lock are package-visible because DispatchLoop reads the queue and waits on the
 * lock.
 */
package com.elterio.calculator.manager;

import com.evtatec.atk.maw.result.ResultSymbol;

import com.elterio.calculator.input.CalculationListener;
import com.elterio.calculator.input.SymbolDispatcher;
import com.elterio.calculator.manager.EventManager.StandardEvent;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventDispatcher implements CalculationListener {
	final SymbolDispatcher sender;
	final ConcurrentLinkedQueue<QueuedEvent> queue;
	private final EventManager eventManager;
	private final LocalyticsTracker analytics;
	private final Thread worker;
	final Object lock = new Object();
	private final Runnable dispatchTask = new DispatchLoop(this);

	public EventDispatcher(EventManager eventManager, LocalyticsTracker analytics) {
		this.eventManager = eventManager;
		this.analytics = analytics;
		sender = new SymbolDispatcher();
		sender.addListener(this);
		queue = new ConcurrentLinkedQueue<QueuedEvent>();
		worker = new Thread(dispatchTask);
		worker.setPriority(Thread.MIN_PRIORITY);
	}

	/**
	 * Synchronized so that two callers cannot both see the worker as not alive and both call
	 * start, since a second start throws IllegalThreadStateException. A null priority throws
	 * NullPointerException when it is unboxed for QueuedEvent.
	 */
	public synchronized void enqueue(List<ResultSymbol> tokens, Integer priority) {
		queue.add(new QueuedEvent(tokens, priority));
		if (!worker.isAlive()) {
			worker.start();
		} else {
			// Notifies even when the worker is not waiting yet; it checks the queue again under this
			// lock before it waits. Object.notify requires holding the monitor that DispatchLoop
			// waits on.
			synchronized (lock) {
				lock.notify();
			}
		}
	}

	@Override
	public void onEvent(EventAttributes event) {
		if (!eventManager.isEventSeenFor(StandardEvent.OPERATOR_USED, event.getValue())) {
			// Only track once per value
			analytics.trackAttributedEvent(event);
			eventManager.setEventSeenFor(StandardEvent.OPERATOR_USED, event.getValue());
		}
	}

	@Override
	public void onFunctionsPresent() {
		eventManager.setEventSeen(StandardEvent.ADVANCED_FUNCTION);
	}



}
