package com.elterio.calculator.manager;

/**
 * Callback for the prompt.
 */
public interface PromptCallback {
	/**
	 * Called when the caller should display the prompt for an event.
	 */
	public void onPrompt();
}
