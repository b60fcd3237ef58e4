package com.evtatec.atk.styluscore;

/**
 * Consecutive codes 0 to 6, where None is the last value rather than 0.
 */
public final class GeometryComponent$GeometryItemType {
  public final static int Line = 0;
  public final static int Arc = 1;
  public final static int Point = 2;
  public final static int Constraint = 3;
  public final static int Stroke = 4;
  public final static int Other = 5;
  public final static int None = 6;
}
