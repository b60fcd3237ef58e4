package com.evtatec.atk.styluscore;

/**
 * Int constants 0 to 3 for the int-typed smoothing methods of ParameterizedBrush.
 */
public final class ParameterizedBrush$Smoothing {
  public final static int None = 0;
  public final static int Quad = 1;
  public final static int CatmullRom = 2;
  public final static int Full = 3;
}
