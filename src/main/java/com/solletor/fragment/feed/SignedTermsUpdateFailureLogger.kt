package com.solletor.fragment.feed

import timber.log.Timber
import unnamed.Action1

object SignedTermsUpdateFailureLogger : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.b(throwable, "failure update user signed terms version")
    }
}
