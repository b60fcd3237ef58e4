package com.evtatec.atk.maw.debug;

/**
 * Global switches read by other classes.
 */
public final class DebugFlags {
    public static boolean loggingEnabled = false;
    public static boolean traceEnabled = false;

    // derived from the trace flag at class initialization
    public static final boolean legacyMode = traceEnabled;
    public static final boolean strictMode = traceEnabled;
}
