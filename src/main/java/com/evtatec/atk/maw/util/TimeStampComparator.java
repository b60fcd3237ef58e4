package com.evtatec.atk.maw.util;

import com.evtatec.atk.styluscore.Segment;

import java.util.Comparator;

/**
 * Orders Segment instances by ascending timestamp. Any other argument type throws
 * ClassCastException.
 */
public final class TimeStampComparator implements Comparator {

    @Override
    public final int compare(Object arg0, Object arg1) {
            return (int) (((Segment) arg0).timeStamp().milliseconds() -
                        ((Segment) arg1).timeStamp().milliseconds());
    }

}
