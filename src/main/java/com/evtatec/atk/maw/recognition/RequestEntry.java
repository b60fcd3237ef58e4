/*
 * Pairs a RecognitionContent with an integer id drawn from a process-wide counter.
 */
package com.evtatec.atk.maw.recognition;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestEntry
{
    /**
     * Static and atomic, so ids are unique across threads for entries built by the counter-based
     * constructors, starting at 0.
     */
    private static AtomicInteger idCounter = new AtomicInteger(0);
    public RecognitionContent content;
    private final int id;

    public RequestEntry()
    {
        this.id = idCounter.getAndIncrement();
        this.content = new RecognitionContent();
    }

    public RequestEntry(RecognitionContent group)
    {
        this.id = idCounter.getAndIncrement();
        this.content = group;
    }

    /**
     * Takes the id as given and leaves the counter untouched, so the id may equal one the counter
     * has handed out.
     */
    public RequestEntry(int newId, RecognitionContent group)
    {
        this.id = newId;
        this.content = group;
    }

    public final RecognitionContent getContent()
    {
        return content;
    }

    public final int getId()
    {
        return this.id;
    }
}
