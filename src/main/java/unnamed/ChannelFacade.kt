package unnamed

import bolts.Task
import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * This is the contract for screen-lock channels. Register, createIntent and the state and token
 * members work without an Activity; the other operations take one.
 */
abstract class ChannelFacade {

    abstract fun requestAccess(activity: Activity, channelId: String): Task<Void>
    abstract fun getSettings(activity: Activity, channelId: String, uid: String): Task<List<ScreenLockSettings>>
    abstract fun enableScreenLock(activity: Activity, channelId: String, uid: String, keyId: String, authType: ScreenLockSettings.AuthType): Task<Void>
    abstract fun authenticate(activity: Activity, channelId: String, uid: String, authType: ScreenLockSettings.AuthType): Task<String>
    abstract fun verify(activity: Activity, channelId: String, authType: ScreenLockSettings.AuthType): Task<Int>
    abstract fun register(channelId: String, uid: String): Task<Void>
    abstract fun createIntent(context: Context): Intent
    abstract fun clear()
    abstract fun setState(state: Int)
    abstract fun setToken(token: String)
    abstract fun getToken(): String
    abstract fun changeLock(activity: Activity, channelId: String, uid: String, authType: ScreenLockSettings.AuthType): Task<Void>
}
