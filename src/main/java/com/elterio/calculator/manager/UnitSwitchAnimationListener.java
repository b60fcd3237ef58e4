/*
 * Runs when the shrink animation ends: flips the unit, shows its label, saves its name under
 * "angleUnit", then starts the grow animation.
 */
package com.elterio.calculator.manager;

import android.view.animation.Animation;

import com.elterio.calculator.animation.AnimationListenerAdapter;

final class UnitSwitchAnimationListener extends AnimationListenerAdapter {
    private AngleUnitActionsManager manager;
    private Animation nextAnimation;

    UnitSwitchAnimationListener(AngleUnitActionsManager manager, Animation nextAnimation) {
        this.manager = manager;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Any unit other than DEG becomes DEG, so the two values alternate on each click.
        if( manager.angleUnit == AngleUnitActionsManager.AngleUnit.DEG ){
            manager.angleUnit = AngleUnitActionsManager.AngleUnit.RAD;
        }
        else {
            manager.angleUnit = AngleUnitActionsManager.AngleUnit.DEG;
        }
        manager.angleUnitView.setText(manager.angleUnit.getResId());
        // Uses the same key the constructor reads, so the choice survives a restart.
        manager.preferences.edit().putString("angleUnit",manager.angleUnit.name()).commit();
        manager.angleUnitView.startAnimation(nextAnimation);
    }
}
