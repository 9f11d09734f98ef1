/*
 * Wraps Context.getSystemService with casts to the concrete manager types, for both Kotlin and
 * Java callers.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager

/**
 * Typed lookups of the platform services the app uses.
 */
object SystemServices {

    /**
     * The cast is to a non-null type, so a context that returns no service throws here.
     */
    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun getConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
