package com.solletor.fragment.loans

import timber.log.Timber
import unnamed.Action1

/**
 * Shared failure handler: it only logs, and the user is shown nothing.
 */
internal object PermissionErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable?) {
        Timber.b(error, "Request WRITE_EXTERNAL_STORAGE permission failed")
    }
}
