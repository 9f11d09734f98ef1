/*
 * Turns any download failure into an IllegalStateException with a fixed message.
 */
package com.solletor.feature.mandates

internal object DownloadErrorAction {

    fun onError(it: Throwable): Unit {
        throw IllegalStateException("Fail to download institutes file")
    }
}
