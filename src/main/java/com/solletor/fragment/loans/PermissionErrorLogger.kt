/*
 * Logs a failed WRITE_EXTERNAL_STORAGE permission request as an error through Timber, serving as
 * the subscriber's error callback.
 */
package com.solletor.fragment.loans

import timber.log.Timber
import rx.functions.Action1

internal object PermissionErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.e(error, "Request WRITE_EXTERNAL_STORAGE permission failed")
    }
}
