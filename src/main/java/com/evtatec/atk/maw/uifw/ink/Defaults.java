/*
 * Holds a default color in a public static field that any code can reassign.
 */
package com.evtatec.atk.maw.uifw.ink;

public final class Defaults
{
  public static int DEFAULT_COLOR = -33024;
}
