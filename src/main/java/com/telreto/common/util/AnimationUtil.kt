package com.telreto.common.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Endless attention animations for views that wait on the user, such as the crop marks of the
 * cheque scanner.
 */
object AnimationUtil {

    /**
     * After [delay] ms the view fades to faint and back, each way taking [duration] ms, until the
     * returned animator is cancelled.
     */
    @JvmStatic
    fun animate(view: View, duration: Int, delay: Int): Animator {
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f)
        animator.duration = duration.toLong()
        animator.startDelay = delay.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
        return animator
    }
}
