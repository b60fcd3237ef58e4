/*
 * Implements all three Animation.AnimationListener callbacks as empty methods, so a subclass
 * overrides only the events it needs and the rest are ignored.
 */
package com.elterio.calculator.animation;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing; subclasses override the events they need.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
