package com.evtatec.atk.styluscore;

/**
 * Each value is a separate bit, so modifiers combine with OR. For example, CalcOutput |
 * ForceRecognition = 2 + 64 = 66. Bit value 8 is not used.
 */
public final class InkLayout$Modifier {
        public final static int NoModifier = 0;
        public final static int IsolatedOutput = 1;
        public final static int CalcOutput = 2;
        public final static int SketchOutput = 4;
        public final static int DisableTextLineExtractor = 16;
        public final static int DisableAddCharacter = 32;
        public final static int ForceRecognition = 64;
        public final static int DisableGuideLineSnapping = 128;
        public final static int DisableOversizeHandling = 256;
        public final static int EnforceDetectedTextLines = 512;
        public final static int TestModifier = 1024;
    }
