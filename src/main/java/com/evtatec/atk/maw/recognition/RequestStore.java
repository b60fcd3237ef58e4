/*
 * Holds recognition requests in a SparseArray that each method guards with a lock on the array
 * itself. Every method reads and writes key 0, so the store holds one current request and each
 * create, add or put replaces the one before it. getRequest returns that single entry, or null
 * before anything is stored.
 */
package com.evtatec.atk.maw.recognition;

import android.util.SparseArray;

public final class RequestStore
{
    private SparseArray<RequestEntry> requests = new SparseArray<>();

    public final int createRequest(int mode)
    {
        RequestEntry request = new RequestEntry();
        // The entry is built outside the lock, so the id counter advances even though only the put
        // is synchronized.
        synchronized (this.requests)
        {
            this.requests.put(0, request);
        }
        return request.getId();
    }

    public final int addRequest(int mode, RecognitionContent recognitionContent)
    {
        RequestEntry request = new RequestEntry(recognitionContent);
        synchronized (this.requests)
        {
            this.requests.put(0, request);
        }
        return request.getId();
    }

    public final void putRequest(int mode, RecognitionContent recognitionContent, int requestId)
    {
        RequestEntry request = new RequestEntry(requestId, recognitionContent);
        synchronized (this.requests)
        {
            this.requests.put(0, request);
        }
    }

    /**
     * If a request exists, its content is swapped in place and its id is kept.
     */
    public final void updateRequest(int mode, RecognitionContent recognitionContent)
    {
        synchronized (this.requests)
        {
            RequestEntry request = (RequestEntry)this.requests.get(0);
            if (request != null) {
                request.content = recognitionContent;
            } else {
                // With no stored request, only the id of the given content is carried into a new
                // RecognitionContent, and the new entry receives a fresh counter id of its own.
                int id = recognitionContent.getId();
                request = new RequestEntry();
                request.content = new RecognitionContent(id);
                this.requests.put(0, request);
            }
        }
    }

    public final RequestEntry getRequest(int mode)
    {
        synchronized (this.requests)
        {
            return (RequestEntry)this.requests.get(0);
        }
    }
}
