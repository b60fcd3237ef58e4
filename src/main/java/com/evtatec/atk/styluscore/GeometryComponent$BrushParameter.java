package com.evtatec.atk.styluscore;

/**
 * Codes for setBrushValue and brushValue, running consecutively from 0 to 5. They are not bit
 * flags.
 */
public final class GeometryComponent$BrushParameter {
  public final static int CurrentBrush = 0;
  public final static int ImplicitBrush = 1;
  public final static int PerpendicularityMarkerBrush = 2;
  public final static int AngleMarkerBrush = 3;
  public final static int LengthMarkerBrush = 4;
  public final static int ParallelMarkerBrush = 5;
}
