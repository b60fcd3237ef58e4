package com.evtatec.atk.maw.recognition;

/**
 * Receives recognition state changes, cancellation, and the recognized text.
 */
public abstract interface ResultCallback
{
    public abstract void onStateChanged(boolean state);

    public abstract void onCancelled();

    public abstract void onResultText(String text);
}
