package com.solletor.util

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Schedulers2
import unnamed.Subscription

@Singleton
class ServerStatusMonitor @Inject constructor(private val realTimeConfig: RealTimeConfig) {

    /**
     * Assumed up until the first config value arrives.
     */
    var isServerUp = true
        private set

    private var subscription: Subscription? = null

    fun subscribe() {
        subscription = realTimeConfig
            .a()
            .b(Schedulers2.b())
            .c {
                isServerUp = it.serverIsUp
            }
    }

    /**
     * Does nothing if subscribe() was never called.
     */
    fun unsubscribe() = subscription?.f()
}
