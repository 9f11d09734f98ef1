/*
 * Animation listener whose three callbacks all do nothing, so a subclass overrides only the ones
 * it needs.
 */
package com.telreto.common.util;

import android.view.animation.Animation;

public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
