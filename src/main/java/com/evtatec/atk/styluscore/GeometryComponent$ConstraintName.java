package com.evtatec.atk.styluscore;

/**
 * Single-bit flags meant to be OR-ed into one mask. For example, Junction | Concentric = 1 | 4 =
 * 5.
 */
public final class GeometryComponent$ConstraintName {
  public final static int Junction = 0x1 << 0;
  public final static int Connection = 0x1 << 1;
  public final static int Concentric = 0x1 << 2;
  public final static int Horizontal = 0x1 << 3;
  public final static int Vertical = 0x1 << 4;
  public final static int AngleAttraction = 0x1 << 5;
  public final static int Parallelism = 0x1 << 6;
  public final static int Perpendicularity = 0x1 << 7;
  public final static int LengthEquality = 0x1 << 8;
  public final static int LengthValue = 0x1 << 9;
  public final static int RadiusEquality = 0x1 << 10;
  public final static int AngleEquality = 0x1 << 11;
  public final static int AngleValue = 0x1 << 12;
  public final static int SubLengthEquality = 0x1 << 13;
  /**
   * Zero is the empty mask, enabling or disabling nothing.
   */
  public final static int NoConstraints = 0x0;
  /**
   * Sets the low 28 bits, 0x0FFFFFFF. This covers the fourteen flags above and bits 14 to 27 as
   * well.
   */
  public final static int AllConstraints = (0x1 << 28) - 1;
}
