/*
 * A text view that, when clicked, opens its tag as a URI in an ACTION_VIEW intent and then runs
 * any listener supplied by the caller. Each constructor installs the view itself as the real click
 * listener through super. The overridden setter only stores the caller's listener, so callers
 * cannot replace the link handling.
 */
package com.elterio.calculator.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class LinkTextView extends TextView implements View.OnClickListener
{
    private OnClickListener clickListener;

    public LinkTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        super.setOnClickListener(this);
    }
    
    public LinkTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    public LinkTextView(Context context)
    {
        super(context);
        super.setOnClickListener(this);
    }

    public void onClick(View v)
    {
        // The tag is read as a String; with a null tag no activity is started, but the stored
        // listener still runs.
        if (getTag() != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse((String) getTag()));
            getContext().startActivity(i);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
    
    @Override
    public void setOnClickListener(OnClickListener l)
    {
        // The listener is kept here instead of being passed to super, so onClick remains the one
        // registered handler.
        clickListener = l;
    }
}
