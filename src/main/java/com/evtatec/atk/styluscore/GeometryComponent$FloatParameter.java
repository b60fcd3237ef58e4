package com.evtatec.atk.styluscore;

/**
 * Codes for setFloatValue, floatValue and valueRange, consecutive from 0 to 14. They are not bit
 * flags.
 */
public final class GeometryComponent$FloatParameter {
  public final static int TapDetectionDelay = 0;
  public final static int PointDiameter = 1;
  public final static int AngleMarkerRadius = 2;
  public final static int AngleMarkerRadiusDifference = 3;
  public final static int SameLengthMarkerSize = 4;
  public final static int SameLengthMarkerAngle = 5;
  public final static int PerpendicularityMarkerSize = 6;
  public final static int ParallelismMarkerSize = 7;
  public final static int JunctionMarkerSize = 8;
  public final static int MinimumStrokeSize = 9;
  public final static int EllipseRadiusRatio = 10;
  public final static int CircleAngleAttractionTolerance = 11;
  public final static int TouchScreenPixelsPerInch = 12;
  public final static int TouchScreenPixelsWidth = 13;
  public final static int TouchScreenPixelsHeight = 14;
}
