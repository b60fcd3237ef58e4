/*
 * Runs when the grow animation ends and passes the manager's current unit, already flipped by the
 * switch listener, to the angle unit listener if one is set.
 */
package com.elterio.calculator.manager;

import android.view.animation.Animation;

import com.elterio.calculator.animation.AnimationListenerAdapter;

final class UnitNotifyAnimationListener extends AnimationListenerAdapter {
    private AngleUnitActionsManager manager;

    UnitNotifyAnimationListener(AngleUnitActionsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        if (manager.listener != null) {
            manager.listener.onAngleUnitChanged(manager.angleUnit);
        }
    }
}
