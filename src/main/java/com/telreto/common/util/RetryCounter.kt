/*
 * Allows two retries, then refuses once and resets.
 */
package com.telreto.common.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RetryCounter @Inject constructor() {
    companion object {
        private const val maxRetries: Int = 2
    }

    var failed = false
    private var retriesLeft = maxRetries

    private fun consumeRetry() {
        retriesLeft--
    }

    fun reset() {
        retriesLeft = maxRetries
        failed = false
    }

    /**
     * Successive calls return true, true, false, then true again; reset also clears failed.
     */
    fun shouldRetry(): Boolean {
        return if (retriesLeft > 0) {
            consumeRetry()
            true
        } else {
            reset()
            false
        }
    }
}
