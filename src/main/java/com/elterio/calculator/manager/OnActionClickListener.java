package com.elterio.calculator.manager;

/**
 * Definition of an action click listener.
 */
public abstract interface OnActionClickListener {

    /**
     * Called when an action button is clicked
     *
     * @param actionId the identifier of the action button clicked
     */
    public abstract void onActionClicked(final int actionId);

}
