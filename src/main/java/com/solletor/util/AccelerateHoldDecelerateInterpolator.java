package com.solletor.util;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Interpolator that returns an accelerated value for the first 40% of the animation, a constant
 * value during the next 20%, and a value decelerated back towards zero for the remaining 40%.
 */
public class AccelerateHoldDecelerateInterpolator implements Interpolator {

    private final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The constructor is package-private, so instances can be created only within this package.
     */
    AccelerateHoldDecelerateInterpolator() {}

    /**
     * Examples: 0.2 gives 0.25, 0.5 gives 1, 0.8 gives 0.75, and 1.0 gives 0. Because the curve
     * ends at zero, an animation using it finishes at its start value.
     */
    @Override
    public float getInterpolation(float input) {
        if (input <= 0.4) {
            return accelerateInterpolator.getInterpolation(input / 0.4f);
        } else if (input < 0.6f) {
            return 1.0f;
        } else {
            return decelerateInterpolator.getInterpolation(1.0f - (input - 0.6f) / 0.4f);
        }
    }
}
