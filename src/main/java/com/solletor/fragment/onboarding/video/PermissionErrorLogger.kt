/*
 * Logs any throwable passed to it at error level, with a fixed CAMERA permission message; the
 * companion holds one shared instance.
 */
package com.solletor.fragment.onboarding.video

import timber.log.Timber
import rx.functions.Action1

internal class PermissionErrorLogger<T> : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "Request CAMERA permission failed")
    }

    companion object {
        @JvmField
        val instance = PermissionErrorLogger<Any>()
    }
}
