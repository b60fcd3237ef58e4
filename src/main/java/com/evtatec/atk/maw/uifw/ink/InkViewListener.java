/*
 * Callbacks through which InkView reports stroke start, movement and completion, path-capture
 * segments, gestures, taps, interruptions and raw events while input is suspended. onTap's result
 * becomes the return value of InkView's onSingleTapUp.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.evtatec.atk.maw.uifw.calc.android.Stroke;

import java.util.List;

interface InkViewListener
{
  void onRawEvent(final MotionEvent event);

  void onStrokeCompleted(Stroke stroke);

  void onStrokeMoved(Stroke stroke);

  void onStrokeStarted(Stroke stroke);

  void onGestureDone();

  void onInterrupted();

  void onLongPressAt(float xf, float yf);

  void onPathCaptured(Path path, List<PointF> vector, RectF rect);
  
  void onPressBegin();
  
  void onMoveEnd();
  
  boolean onTap(float xf, float yf);
}
