package com.telreto.common.util

import android.support.transition.Transition

/**
 * No-op callbacks, so subclasses override only the events they need.
 */
open class TransitionListenerAdapter : Transition.TransitionListener {

	override fun c(transition: Transition) = Unit

	override fun a(transition: Transition) = Unit

	override fun b(transition: Transition) = Unit
}
