package com.solletor.fragment.onboarding.phone.validation

import timber.log.Timber

import rx.functions.Action1

/**
 * A callback that logs request failures to Timber
 */
internal object RequestFailureLogger : Action1<Throwable> {
    /**
     * Only logs the failure; the user is not told and nothing is retried.
     */
    override fun call(t: Throwable) = Timber.e(t, "Request phone verification failed")
}
