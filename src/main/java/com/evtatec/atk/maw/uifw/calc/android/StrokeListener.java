/*
 * Callback that Stroke calls with itself when its color, width or offset changes.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;

public abstract interface StrokeListener
{
  public abstract void onChanged(InkItem2 stroke);
}
