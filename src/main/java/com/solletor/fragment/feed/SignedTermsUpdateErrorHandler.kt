/*
 * An error callback that logs a failed signed-terms-version update through Timber, attaching the
 * throwable.
 */
package com.solletor.fragment.feed

import timber.log.Timber
import rx.functions.Action1

object SignedTermsUpdateErrorHandler : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "failure update user signed terms version")
    }
}
