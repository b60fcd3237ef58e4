/*
 * Sorts Segments by ascending timestamp milliseconds; the long difference is narrowed to int, so
 * gaps beyond about 24.8 days can flip sign.
 */
package com.evtatec.atk.maw.util;

import com.evtatec.atk.styluscore.Segment;

import java.util.Comparator;

public final class TimeStampComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
            return (int) (((Segment) first).timeStamp().milliseconds() -
                        ((Segment) second).timeStamp().milliseconds());
    }

}
