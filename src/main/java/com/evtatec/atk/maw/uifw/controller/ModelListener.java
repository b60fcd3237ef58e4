/*
 * Receives canvas events from CanvasView: view size changes, the start, move and completion of a
 * stroke, and the end or abort of drawing.
 */
package com.evtatec.atk.maw.uifw.controller;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;

public abstract interface ModelListener
{
  public abstract void onViewSized(int width, int height);

  public abstract void onStrokeAdded(InkItem2 stroke);

  public abstract void onStrokeMoved(InkItem2 stroke);

  public abstract void onStrokeStarted(InkItem2 stroke);

  public abstract void onDrawEnd();

  public abstract void onDrawAborted();
}
