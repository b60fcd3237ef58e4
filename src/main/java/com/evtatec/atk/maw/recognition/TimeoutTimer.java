/*
 * Runs one TimeoutHandler callback after a delay in milliseconds, with at most one pending timeout
 * at a time. schedule cancels any earlier timer before starting a new java.util.Timer with a
 * TimeoutTask. The handler runs on that timer's background thread, not on the caller's thread.
 */
package com.evtatec.atk.maw.recognition;

import com.evtatec.atk.maw.debug.DebugFlags;

import java.util.Timer;

public final class TimeoutTimer
{
    private static final boolean TRACE = DebugFlags.traceEnabled;
    private Timer timer;
    TimeoutHandler callback;

    public TimeoutTimer(TimeoutHandler handler)
    {
        this.callback = handler;
    }

    public final void schedule(long delayTimeMs)
    {
        // Rescheduling always drops the pending timeout first, so only the latest delay can fire.
        cancel();
        // A delay of zero or less cancels without scheduling anything.
        if (delayTimeMs > 0L)
        {
            this.timer = new Timer();
            this.timer.schedule(new TimeoutTask(this), delayTimeMs);
        }
    }

    public final void cancel()
    {
        // Can be called when nothing is scheduled; purge then clears cancelled tasks, and the
        // field is reset to null either way.
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer.purge();
        }
        this.timer = null;
    }
}
