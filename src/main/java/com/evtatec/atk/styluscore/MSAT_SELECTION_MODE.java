/*
 * Integer constants for four selection modes, numbered 0 through 3 in declaration order.
 */
package com.evtatec.atk.styluscore;

public final class MSAT_SELECTION_MODE {
  public final static int MSAT_SELECT_SET = 0;
  public final static int MSAT_SELECT_UNION = 1;
  public final static int MSAT_SELECT_INTERSECTION = 2;
  public final static int MSAT_SELECT_DIFFERENCE = 3;
}
