/*
 * Callback run when a TimeoutTimer delay expires without being cancelled.
 */
package com.evtatec.atk.maw.recognition;

public abstract interface TimeoutHandler
{
    public abstract void onTimeout();
}
