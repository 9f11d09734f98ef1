package com.solletor.fragment.onboarding.phone.validation

import timber.log.Timber

import unnamed.Action1

/**
 * A callback that logs request failures to Timber
 */
internal object RequestFailureLogger : Action1<Throwable> {
    /**
     * Only logs the failure; the user is not told and nothing is retried.
     */
    override fun call(t: Throwable) = Timber.b(t, "Request phone verification failed")
}
