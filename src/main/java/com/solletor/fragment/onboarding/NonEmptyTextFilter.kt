package com.solletor.fragment.onboarding

import unnamed.Func

/**
 * Drops empty text so clearing a field schedules no validation.
 */
object NonEmptyTextFilter : Func<CharSequence, Boolean> {

    override fun call(t: CharSequence): Boolean = t.isNotEmpty()

}
