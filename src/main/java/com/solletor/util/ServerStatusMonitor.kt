/*
 * Copies the server-up flag from the realtime config stream into isServerUp, which stays true
 * until the first value arrives. subscribe starts listening and unsubscribe stops it.
 */
package com.solletor.util

import javax.inject.Inject
import javax.inject.Singleton
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription

@Singleton
class ServerStatusMonitor @Inject constructor(private val realTimeConfig: RealTimeConfig) {

    var isServerUp = true
        private set

    private var subscription: Subscription? = null

    fun subscribe() {
        subscription = realTimeConfig
            .observeConfig()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isServerUp = it.serverIsUp
            }
    }

    fun unsubscribe() = subscription?.unsubscribe()
}
