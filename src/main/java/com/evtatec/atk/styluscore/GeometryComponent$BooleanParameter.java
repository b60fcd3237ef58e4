package com.evtatec.atk.styluscore;

/**
 * Plain int codes for setBooleanValue and booleanValue. They are not range-checked in Java.
 */
public final class GeometryComponent$BooleanParameter {
  public final static int ImplicitDisplayPersistency = 0;
  public final static int DotRecognition = 1;
}
