/*
 * Callback that receives a single boolean when an operation completes; RecognitionTask reports
 * false here once its background resource load finishes.
 */
package com.evtatec.atk.maw.recognition;

public abstract interface CompletionListener
{
    public abstract void onComplete(boolean result);
}
