/*
 * LayoutParams carrying a left and a top offset for MarginLayout; every constructor leaves both
 * offsets at zero.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class OffsetLayoutParams extends ViewGroup.LayoutParams
{
  public int marginLeft = 0;

  public int marginTop = 0;
  /**
   * All four arguments are ignored: the size is always wrap_content and the offsets stay zero.
   */
  public OffsetLayoutParams(int width, int height, int x, int y)
  {
    super(-2, -2);
  }

  public OffsetLayoutParams(Context c, AttributeSet attrs)
  {
    super(c, attrs);
  }

  public OffsetLayoutParams(ViewGroup.LayoutParams source)
  {
    super(source);
  }
}
