package com.elterio.calculator.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;

import com.elterio.calculator.R;

/**
 * Manages the several actions buttons.
 */
public final class ActionButtonsManager implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    private final OnActionClickListener listener;

    private final String autoCalculateKey;
    private final SharedPreferences preferences;

    private final ImageView undoButton;
    private final ImageView redoButton;
    private final ImageView clearButton;

    private final int busyDuration;
    private final Button calculateButton;

    private boolean busy;
    private Animation busyAnimation;
    private final Context context;


    /**
     * Constructor.
     *
     * @param context the context used to retrieve various details
     * @param view the parent view
     * @param listener the listener to notify when a action button is clicked
     */
    public ActionButtonsManager(final Context context, final View view, final OnActionClickListener listener) {
        super();
        this.context = context;
        undoButton = (ImageView)view.findViewById(R.id.action_undo);
        redoButton = (ImageView)view.findViewById(R.id.action_redo);
        clearButton = (ImageView)view.findViewById(R.id.action_clear);
        calculateButton = (Button)view.findViewById(R.id.action_calculate);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        // Undo, redo and clear start disabled until the owner enables them.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        clearButton.setEnabled(false);

        autoCalculateKey = context.getString(R.string.pref_automatic_calculation_key);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Preferences hold change listeners weakly, so this manager must stay referenced.
        preferences.registerOnSharedPreferenceChangeListener(this);
        // Calculate is shown only when automatic calculation is off; with no stored value, auto is
        // on and the button is hidden.
        setCalculateVisible(!preferences.getBoolean(autoCalculateKey,true));
        this.listener = listener;
        busyDuration = context.getResources().getInteger(R.integer.busy_duration);
    }

    @Override
    public final void onClick(final View v) {
        if (listener != null) {
            // Buttons are told apart only by view id, e.g. R.id.action_undo.
            listener.onActionClicked(v.getId());
        }
    }

    /**
     * Enables or disables the clear action button.
     *
     * @param enable if true enables the clear action
     */
    public final void setClearEnabled(final boolean enable) {
        clearButton.setEnabled(enable);
    }

    /**
     * Enables or disables the undo action button.
     *
     * @param enable if true enables the undo action
     */
    public final void setUndoEnabled(final boolean enable) {
        undoButton.setEnabled(enable);
    }

    /**
     * Enables or disables the redo action button.
     *
     * @param enable if true enables the redo action
     */
    public final void setRedoEnabled(final boolean enable) {
        redoButton.setEnabled(enable);
    }

    /**
     * Enables or disables the undo action button.
     *
     * @param enable if true enables the undo action
     */
    public final void setUndoEnabledAlt(final boolean enable) {
        undoButton.setEnabled(enable);
    }

    /**
     * Enables or disables the redo action button.
     *
     * @param enable if true enables the redo action
     */
    public final void setRedoEnabledAlt(final boolean enable) {
        redoButton.setEnabled(enable);
    }

    private void setCalculateVisible( boolean visible ) {
        calculateButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }


    /**
     * Start the busy state.
     */
    public final void startBusy() {
        // The guard keeps repeated calls from restarting the busy animation.
        if (!busy) {
            calculateButton.setEnabled(false);
            busyAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_action_busy);
            calculateButton.startAnimation(busyAnimation);
            busy = true;

        }
    }

    /**
     * Stop the busy state.
     */
    public final void stopBusy() {
        if (busy) {
            final Transformation currentTransformation = new Transformation();
            currentTransformation.setTransformationType(Transformation.TYPE_ALPHA);
            // The alpha is sampled before cancel so the fade back starts where the busy animation
            // was instead of jumping.
            busyAnimation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), currentTransformation);
            busyAnimation.cancel();
            final float startingAlphaValue = currentTransformation.getAlpha();

            final AlphaAnimation alphaAnimation = new AlphaAnimation(startingAlphaValue, 1F);
            alphaAnimation.setDuration(busyDuration);
            calculateButton.startAnimation(alphaAnimation);
            // The button is re-enabled at once, while the fade-in is still running.
            calculateButton.setEnabled(true);
            busy = false;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        if (autoCalculateKey.equals(key)) {
            setCalculateVisible(!sharedPreferences.getBoolean(autoCalculateKey,true));
        }
    }

}
