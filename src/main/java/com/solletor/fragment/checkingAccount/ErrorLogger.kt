/*
 * Rx error callback that logs each received throwable through Timber.
 */
package com.solletor.fragment.checkingAccount

import timber.log.Timber
import rx.functions.Action1

object ErrorLogger : Action1<Throwable> {

    override fun call(t: Throwable) {
        Timber.e(t, "error loading google places data")
    }

}
