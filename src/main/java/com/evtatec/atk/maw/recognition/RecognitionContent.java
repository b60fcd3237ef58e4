/*
 * Holds the purpose of a recognition request as one int bit mask. The constants are distinct
 * powers of two that callers combine with OR, and the copy constructor duplicates the mask of
 * another instance.
 */
package com.evtatec.atk.maw.recognition;

/**
 * What a recognition request is for. Its flags and mode are one int of distinct bits, which also
 * serves as its id.
 */
public final class RecognitionContent
{
    /**
     * Bits 0 to 9, one per constant: FLAG_ERASE | FLAG_FORCED gives 1 + 16 = 17, and a bit is
     * tested with (flags & FLAG_X) != 0.
     */
    public static final int FLAG_ERASE = 1;
    public static final int FLAG_CLEAR = 1 << 1;
    public static final int FLAG_SPLIT = 1 << 2;
    public static final int FLAG_REFONTIFY = 1 << 3;
    public static final int FLAG_FORCED = 1 << 4;
    public static final int FLAG_INPUT = 1 << 5;
    public static final int REFRESH_MODE = 1 << 6;
    public static final int REFRESH_SOLVED_MODE = 1 << 7;
    public static final int DEFAULT_MODE = 1 << 8;
    public static final int SOLVE_FLAG = 1 << 9;

    private int flags;

    public RecognitionContent()
    {
    }

    public RecognitionContent(int flags)
    {
        this.flags = flags;
    }

    public RecognitionContent(RecognitionContent other)
    {
        this.flags = other.flags;
    }

    public final int getFlags()
    {
        return flags;
    }

    public final void setFlags(int flags)
    {
        this.flags = flags;
    }

    public final int getMode()
    {
        return flags;
    }

    /**
     * Writes the whole mask, so any flag bits set before are dropped; getFlags, getMode and getId
     * all return this same value.
     */
    public final void setMode(int mode)
    {
        this.flags = mode;
    }

    public final int getId()
    {
        return flags;
    }
}
