package com.evtatec.atk.maw.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.evtatec.atk.maw.grid.GridView;

/*
 * This class hosts the equation view on top of the grid view
 */

public final class EquationFrameView extends FrameLayout
{
    private EquationView    equationView;
    private GridView        gridView;
    private FrameLayout     widgetLayout;

    public EquationFrameView(Context context)
    {
        super(context);

        // Tags allow lookup with findViewWithTag.
        this.setTag("equationFrameView");

        // initialize the equation view
        equationView = new EquationView(context);
        equationView.setTag("equationView");

        // initialize the grid view
        gridView = new GridView(context);
        gridView.setTag("gridView");

        LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // hosting layout for the grid and equation views
        widgetLayout = new FrameLayout (context);
        widgetLayout.setTag("widgetLayout");
        // FrameLayout draws children in insertion order, so the grid goes first and the equation
        // view is drawn on top.
        widgetLayout.addView(gridView, childParams);
        widgetLayout.addView(equationView, childParams);
        // Only the wrapper is added to this view. Both child views fill it.
        this.addView(widgetLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // A parent adding this view may replace these parameters.
        this.setLayoutParams(frameParams);
    }

	public final EquationView getEquationView() {
		return this.equationView;
	}
}
