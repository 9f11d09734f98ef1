/*
 * A callback for Void-typed results that ignores every value it receives.
 */
package com.solletor.fragment.feed

import rx.functions.Action1

object NoOpVoidCallback : Action1<Void> {
    override fun call(v: Void?) {
        //do nothing
    }
}
