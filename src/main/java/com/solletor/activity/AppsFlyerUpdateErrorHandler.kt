/*
 * Logs a failed AppsFlyer id update at debug level, through one shared instance, and does nothing
 * else.
 */
package com.solletor.activity

import timber.log.Timber

import rx.functions.Action1

internal class AppsFlyerUpdateErrorHandler : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Timber.d(throwable, "BI id coupling: AppsFlyer id update failed!")
    }

    companion object {
        val INSTANCE = AppsFlyerUpdateErrorHandler()
    }
}
