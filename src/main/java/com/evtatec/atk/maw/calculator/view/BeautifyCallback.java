/*
 * Callback pair reporting when a beautify operation starts and when it finishes.
 */
package com.evtatec.atk.maw.calculator.view;

public interface BeautifyCallback
{
	public void	onBeautifyStarted();
	public void	onBeautifyFinished();
}
