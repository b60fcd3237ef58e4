package com.evtatec.atk.styluscore;

/**
 * Plain ordinals 0 to 8, not bit flags, so types cannot be combined.
 */
public final class InkItem$Type {
        public final static int FlowMarker = 0;
        public final static int GuideBox = 1;
        public final static int CharBox = 2;
        public final static int StringHolder = 3;
        public final static int Stroke = 4;
        public final static int Dot = 5;
        public final static int Line = 6;
        public final static int Arc = 7;
        public final static int Constraint = 8;
    }
