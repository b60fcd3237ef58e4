package com.elterio.calculator.manager;

/**
 * Definition of an angle unit changed listener.
 */
public interface OnAngleUnitChangedListener {

    /**
     * Called when the angle unit is changed.
     *
     * @param angularUnit the new angle unit
     */
    public abstract void onAngleUnitChanged(final AngleUnitActionsManager.AngleUnit angularUnit);



}
