/*
 * Holds a FirebaseRemoteConfig and configures it at construction. It also tracks outstanding
 * requests for subclasses. A subclass raises pendingCount for each request it starts and calls
 * onRequestFinished as each one ends. When the count drops to zero, the stored listener
 * subscription is unsubscribed.
 */
package com.telreto.common.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import unnamed.BaseApplication
import rx.Subscription
import java.util.concurrent.atomic.AtomicInteger

open class RemoteConfigManager(config: FirebaseRemoteConfig) {

    @JvmField
    protected val config: FirebaseRemoteConfig

    @JvmField
    protected val pendingCount = AtomicInteger(0)
    @JvmField
    protected var listener: Subscription? = null

    init {

        this.config = config

        val remoteConfigSettings: FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()
        remoteConfigSettings.setDeveloperModeEnabled(BaseApplication.isDebug())
        this.config.setConfigSettings(remoteConfigSettings.build())
    }

    // Notifies the listener once the last pending request has finished
    protected fun onRequestFinished() {
        // The listener must be set before the count reaches zero, or the !! below throws.
        if (pendingCount.decrementAndGet() == 0) {
            listener!!.unsubscribe()
        }
    }

    companion object {

    }
}
