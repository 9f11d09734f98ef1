/*
 * Supplies empty bodies for all five Transition.TransitionListener callbacks, so a subclass
 * overrides only the transition events it cares about.
 */
package com.telreto.common.util

import android.support.transition.Transition

open class TransitionListenerAdapter : Transition.TransitionListener {

	override fun onTransitionStart(transition: Transition) = Unit

	override fun onTransitionEnd(transition: Transition) = Unit

	override fun onTransitionCancel(transition: Transition) = Unit

	override fun onTransitionPause(transition: Transition) = Unit

	override fun onTransitionResume(transition: Transition) = Unit
}
