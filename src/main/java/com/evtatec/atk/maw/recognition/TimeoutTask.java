/*
 * TimerTask that, when its Timer fires, calls the owning TimeoutTimer's handler on the timer
 * thread.
 */
package com.evtatec.atk.maw.recognition;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask
{
    private TimeoutTimer owner;

    TimeoutTask(TimeoutTimer timeoutTimer)
    {
        this.owner = timeoutTimer;
    }

    @Override
    public final void run()
    {
        owner.callback.onTimeout();
    }
}
