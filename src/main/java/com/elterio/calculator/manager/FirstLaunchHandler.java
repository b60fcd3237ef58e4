/*
 * Prompts only when the launch counter equals exactly 1. On every path, first launch or not, it
 * then calls markVersionSeen(false).
 */
package com.elterio.calculator.manager;

import com.elterio.calculator.manager.EventManager.StandardEvent;

final class FirstLaunchHandler implements EventHandler {

	@Override
	public final void handle(final EventManager eventManager, PromptCallback promptCallback) {
		final boolean isFirstLaunch = eventManager.getCount(StandardEvent.LAUNCH_COUNT) == 1;

		if (isFirstLaunch) {
			// first time the user runs the app
			promptCallback.onPrompt();
		} else {
			eventManager.isFirstRunForVersion();
		}

		eventManager.markVersionSeen(false);
	}

}
