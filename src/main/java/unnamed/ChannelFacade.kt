/*
 * Declares what an authentication channel must provide: per-user registration, authentication,
 * unregistering, OTP requests, retry counts and authenticator listing, each returning a bolts
 * Task. It also covers device registration, intent creation and local state setters.
 */
package unnamed

import bolts.Task
import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class ChannelFacade {

    /** Context data of this device for the server to register it with. */
    abstract val token: String
    abstract fun unregister(activity: Activity, username: String, token: String, type: ScreenLockSettings.AuthType): Task<Void>
    /**
     * Resolves to a String for the user; accessToken may be null here and in getAuthenticators.
     */
    abstract fun authenticate(activity: Activity, username: String, accessToken: String?, type: ScreenLockSettings.AuthType): Task<String>
    abstract fun register(activity: Activity, username: String, token: String, password: String?, type: ScreenLockSettings.AuthType): Task<Void>
    abstract fun requestOtpCode(activity: Activity, username: String): Task<Void>
    abstract fun getRetriesLeft(activity: Activity, username: String, type: ScreenLockSettings.AuthType): Task<Int>
    abstract fun getAuthenticators(activity: Activity, username: String, accessToken: String?): Task<List<ScreenLockSettings>>
    abstract fun registerDevice(user: String, token: String): Task<Void>
    abstract fun createIntent(context: Context): Intent
    abstract fun clear()
    abstract fun setState(value: Int)
    abstract fun setToken(token: String)
}
