/*
 * Logs, through Timber, any error raised while requesting the camera permission.
 */
package com.solletor.fragment.onboarding

import timber.log.Timber

import rx.functions.Action1

object CameraPermissionErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Request CAMERA permission failed")
    }

}
