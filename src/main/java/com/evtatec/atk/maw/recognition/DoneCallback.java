/*
 * Callback interface with a single no-argument completion notification.
 */
package com.evtatec.atk.maw.recognition;

public abstract interface DoneCallback
{
  public abstract void onDone();

}
