/*
 * Loads recognizer resources off the UI thread through AsyncTask. It stores the engine name, model
 * list, data bytes and mode, passes them to RecognizerCore.loadResources in the background, and
 * then notifies the CompletionListener.
 */
package com.evtatec.atk.maw.recognition;

import android.os.AsyncTask;

public final class RecognitionTask extends AsyncTask<Object, Void, Object>
{
    private RecognizerCore recognizer;
    private CompletionListener listener;
    private String text;
    private String[] languages;
    private byte[] data;
    private int mode;
    private boolean running = false;

    public RecognitionTask(RecognizerCore recognizerCore, CompletionListener completionListener, String engine, String[] models, byte[] data, int mode)
    {
        this.recognizer = recognizerCore;
        this.text = engine;
        this.languages = models;
        this.data = data;
        this.mode = mode;
        this.listener = completionListener;
    }

    /**
     * Runs on the AsyncTask worker thread, so the load must not touch views. The args passed to
     * execute are not read; every input comes from the constructor.
     */
    @Override
    protected final Object doInBackground(Object... args)
    {
        this.recognizer.loadResources(this.text, this.languages, this.data, this.mode);
        return null;
    }

    /**
     * Runs on the UI thread after loading. A cancelled task or a null listener gets no callback,
     * and the listener always receives false.
     */
    @Override
    protected final void onPostExecute(Object result)
    {
        if ((this.listener != null) && (!isCancelled())) {
            this.listener.onComplete(false);
        }
    }
}
