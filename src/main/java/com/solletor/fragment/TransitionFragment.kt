package com.solletor.fragment

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.solletor.R
import com.solletor.core.BaseScreenFragment

abstract class TransitionFragment : BaseScreenFragment() {

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val parentFragment = parentFragment

        if (context != null) {
            // Alpha from 1.0 to 1.0 keeps full opacity. The animation only holds the child on
            // screen for the configured duration.
            fadeAnimation = AlphaAnimation(1.0f, 1.0f)
            fadeAnimation!!.duration = context!!.resources
                    .getInteger(R.integer.screen_transition_animation_duration)
                    .toLong()
        }

        // Keeps this child visible while its parent is being removed
        return if (!enter && parentFragment != null && parentFragment.isRemoving) {
            fadeAnimation
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    companion object {
        /**
         * Rebuilt on each call that has a context, so every child gets its own instance, using
         * the duration read from that context.
         */
        private var fadeAnimation: Animation? = null
    }
}
