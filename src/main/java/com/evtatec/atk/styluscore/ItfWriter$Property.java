package com.evtatec.atk.styluscore;

/**
 * Values for ItfWriter.enableProperty and disableProperty.
 */
public final class ItfWriter$Property {
  public final static int WriteTimestamps = 0;
  public final static int FullResourcesPath = 1;
}
