/*
 * Shows the current angle unit on a clickable text view and toggles it between DEG and RAD. A
 * click plays a shrink animation; when it ends, UnitSwitchAnimationListener flips angleUnit,
 * updates the label, stores the unit's name under "angleUnit" and starts the grow animation, whose
 * end makes UnitNotifyAnimationListener notify the listener. Visibility follows a boolean
 * preference unless setForceVisible overrides it.
 */
package com.elterio.calculator.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elterio.calculator.R;

/**
 * Manages a angle unit button.
 */
public final class AngleUnitActionsManager implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    private final String visibilityKey;
    private boolean forceVisible;
    private boolean preferenceVisible;

    /**
     * Package-private so the two animation listeners can read and write the view, unit and
     * preferences directly.
     */
    final SharedPreferences preferences;

    final TextView angleUnitView;
    final OnAngleUnitChangedListener listener;

    /**
     * The constructor overwrites this with the stored unit.
     */
    AngleUnit angleUnit = AngleUnit.DEG;

    /**
     * Constructor.
     *
     * @param context the context used to retrieve the preferences
     * @param view the parent view
     * @param listener the listener to notify when a angular unit changed occurs
     */
    public AngleUnitActionsManager(final Context context, final View view, final OnAngleUnitChangedListener listener) {
        super();
        angleUnitView = (TextView)view.findViewById(R.id.action_angular_unit);
        angleUnitView.setOnClickListener(this);
        this.listener = listener;
        visibilityKey= context.getString(R.string.pref_angular_visibility_key);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.registerOnSharedPreferenceChangeListener(this);
        // A missing "angleUnit" entry falls back to DEG; a stored string that is not an enum
        // constant name makes valueOf throw IllegalArgumentException.
        String prefVal = preferences.getString("angleUnit",AngleUnit.DEG.name());
        angleUnit = AngleUnit.valueOf(prefVal);
        angleUnitView.setText(angleUnit.getResId());
        preferenceVisible = preferences.getBoolean(visibilityKey,false);
        // Only called when the preference says visible; otherwise the view keeps the visibility it
        // has in the layout, since forceVisible is still false here.
        if( preferenceVisible )
            updateVisibility();

    }

    @Override
    public final void onClick(final View v) {
        // Fresh animations and listeners are built on each click; the unit is not changed here but
        // only when the shrink animation ends.
        final Animation shrinkAnimation = AnimationUtils.loadAnimation(angleUnitView.getContext(), R.anim.shrink_to_middle);
        final Animation growAnimation = AnimationUtils.loadAnimation(angleUnitView.getContext(), R.anim.grow_from_middle);
        shrinkAnimation.setAnimationListener(new UnitSwitchAnimationListener(this, growAnimation));
        growAnimation.setAnimationListener(new UnitNotifyAnimationListener(this));
        angleUnitView.startAnimation(shrinkAnimation);
    }

    public final AngleUnit getAngleUnit() {
        return angleUnit;
    }

    /**
     * Defines the visibility if set. This causes the standard visibility preference to be ignored.
     *
     * @param visible if true then the button becomes visible and stay visible
     */
    public final void setForceVisible(final boolean visible) {
        forceVisible = visible;
        updateVisibility();
    }

    private void updateVisibility() {
        final Context context = angleUnitView.getContext();

        // Either flag being true shows the view, so forcing wins over the preference. Each branch
        // acts only on a real change, so repeated calls do not replay the animation.
        if (forceVisible || preferenceVisible) {
            if (angleUnitView.getVisibility() != View.VISIBLE) {
                angleUnitView.setVisibility(View.VISIBLE);
                angleUnitView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.grow_from_middle));
            }
        } else {
            if (angleUnitView.getVisibility() == View.VISIBLE) {
                angleUnitView.setVisibility(View.GONE);
                angleUnitView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shrink_to_middle));
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Only the visibility key is handled; a change to the stored "angleUnit" value is not read
        // back here.
        if (visibilityKey.equals(key)) {
            preferenceVisible = sharedPreferences.getBoolean(visibilityKey,false);
            updateVisibility();
        }
    }

    /**
     * Each constant pairs the label string resource shown on the view with an integer code, 1 for
     * RAD and 0 for DEG.
     */
    public enum AngleUnit {
        RAD(R.string.angular_radians, 1),
        DEG(R.string.angular_degrees, 0);

        private final int mResId;
        private final int mCalcAngleUnit;

        private AngleUnit(int resId,int calcAngleUnit) {
            mResId = resId;
            mCalcAngleUnit = calcAngleUnit;
        }

        public final int getResId() {
            return mResId;
        }
    }

}
