/*
 * Flags the owning InkLayer as animating while a fade-out runs, then on end removes each queued
 * erased stroke from the layer's strokes and clears the queue.
 */
package com.evtatec.atk.maw.uifw.ink;

import android.view.animation.Animation;

import com.evtatec.atk.maw.uifw.calc.api.InkItem2;

final class FadeOutListener implements Animation.AnimationListener
{

    private InkLayer mOwner;

    FadeOutListener(InkLayer layer)
    {
        mOwner = layer;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        mOwner.animating = true;
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
        // NOOP
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        for (InkItem2 stroke : mOwner.erasedStrokes)
        {
            // remove returns false for strokes already gone, so missing or duplicate entries never
            // trigger onChanged.
            if (mOwner.strokes.remove(stroke))
            {
                mOwner.onChanged(stroke);
            }
        }
        mOwner.erasedStrokes.clear();
        mOwner.animating = false;
    }

}
