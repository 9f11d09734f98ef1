/*
 * Implements every Animator.AnimatorListener callback as a no-op, so subclasses override only the
 * animation events they handle.
 */
package com.telreto.common.util

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {

	override fun onAnimationRepeat(animator: Animator) = Unit

	override fun onAnimationEnd(animator: Animator) = Unit

	override fun onAnimationCancel(animator: Animator) = Unit

	override fun onAnimationStart(animator: Animator) = Unit
}
