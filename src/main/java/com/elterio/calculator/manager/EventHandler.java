package com.elterio.calculator.manager;

/**
 * Handles an used-defined event, prompting the user if necessary.
 */
interface EventHandler {

	/**
	 * Handles any gathering/computing necessary to determine if the calling
	 * object should be prompted.
	 *
	 * @param eventManager
	 *            the event manager tracking the events
	 * @param promptCallback
	 *            the callback to use to indicate that a prompt should be
	 *            displayed
	 */
	void handle(EventManager eventManager, PromptCallback promptCallback);

}
