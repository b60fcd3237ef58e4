package com.elterio.calculator.manager;

final class DispatchLoop implements Runnable {
	private EventDispatcher dispatcher;

	DispatchLoop(EventDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		QueuedEvent event;
		// Drains the queue in FIFO order and waits on dispatcher.lock when it is empty. The loop
		// never returns.
		while(true) {
			event = dispatcher.queue.poll();
			if (event != null) {
				dispatcher.sender.dispatchTokens(event.getActions(), event.getPriority());
			} else {
				try {
					synchronized (dispatcher.lock) {
						// Checked again under the lock, so an event enqueued since the poll is not
						// left waiting for the next notify.
						if (dispatcher.queue.isEmpty()) {
							dispatcher.lock.wait();
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
