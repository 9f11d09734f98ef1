/*
 * Answers two network questions: whether the device has an active, connected network, and whether
 * a thrown error counts as a network failure.
 */
package com.solletor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.telreto.common.network.ServerException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.SystemServices

@Singleton
class ConnectivityChecker @Inject constructor(context: Context) {
    private val connectivityManager: ConnectivityManager

    init {
        connectivityManager = SystemServices.getConnectivityManager(context)
    }

    fun isConnected(): Boolean {
        val activeNetwork: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected()
    }

    fun isNetworkError(e: Throwable): Boolean {
        // The is checks also match any subclass of either type.
        return (e is ServerException ||
                e is IOException)
    }
}
