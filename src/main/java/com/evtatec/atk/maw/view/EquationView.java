/*
 * A CanvasView subclass whose constructor only passes the context to its parent, plus an
 * attachFragment method with an empty body.
 */
package com.evtatec.atk.maw.view;

import android.content.Context;

import com.evtatec.atk.maw.listener.StateListener;
import com.evtatec.atk.maw.uifw.ink.CanvasView;

public final class EquationView extends CanvasView
{

    public EquationView(Context context)
    {
        super(context);
    }

    /** Does nothing. */
    public final void attachFragment (StateListener subj) {
      }
}
