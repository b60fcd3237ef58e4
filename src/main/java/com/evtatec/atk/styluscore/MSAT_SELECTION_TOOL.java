/*
 * Integer constants for six selection tools, 0 through 5, with 0 named MSAT_DISABLE_SELECTION.
 * They are plain ints, so any int can be passed where one is expected.
 */
package com.evtatec.atk.styluscore;

public final class MSAT_SELECTION_TOOL {
  public final static int MSAT_DISABLE_SELECTION = 0;
  public final static int MSAT_HIT_SELECT_TOOL = 1;
  public final static int MSAT_POLYGON_SELECT_TOOL = 2;
  public final static int MSAT_CIRCLE_SELECT_TOOL = 3;
  public final static int MSAT_RECTANGLE_SELECT_TOOL = 4;
  public final static int MSAT_TAG_SELECT_TOOL = 5;
}
