/*
 * Global input mode, kept in one public static int that any code may read or set.
 */
package com.evtatec.atk.maw.uifw.ink;

/**
 * The current input mode; 3 captures paths instead of strokes.
 */
public final class InputMode
{
    public static int current;
}
