/*
 * Integer constants for the two hand modes, 0 and 1.
 */
package com.evtatec.atk.styluscore;

public final class MSAT_HAND_MODE {
  public final static int MSAT_HAND_MODE_ZOOM = 0;
  public final static int MSAT_HAND_MODE_SELECTION = 1;
}
