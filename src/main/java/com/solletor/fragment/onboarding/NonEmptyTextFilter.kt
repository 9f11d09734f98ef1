/*
 * Passes only non-empty text through an RxJava filter step.
 */
package com.solletor.fragment.onboarding

import rx.functions.Func1

object NonEmptyTextFilter : Func1<CharSequence, Boolean> {

    override fun call(t: CharSequence): Boolean = t.isNotEmpty()

}
