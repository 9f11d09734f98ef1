/*
 * Holds the signed-in user and the database encryption key in memory, refreshes them from the
 * server, and saves and restores them through a Bundle. sync builds a chain that fetches the user,
 * stores it and tells every listener. When the encrypted database is closed, the chain also
 * fetches the storage key and opens the database with it and the user's idcNumber. syncUser and
 * scheduleSync subscribe to that chain and discard its outcome, while restoreState reopens the
 * database from a saved key.
 */
package com.solletor.core

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.solletor.model.user.UserDto
import com.solletor.network.endpoint.UserEndpoint
import com.solletor.util.PreferencesStore
import com.telreto.common.util.JwtExpiryChecker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import rx.functions.Action1
import rx.Completable
import rx.Observable
import unnamed.RealmManager
import rx.schedulers.Schedulers
import rx.functions.Action0

@Singleton
class UserSession @Inject constructor(
    private val userDataEndpoint: UserEndpoint,
    private val preferences: PreferencesStore,
    private val database: RealmManager
) {
    companion object {
        private const val KEY_LAST_VALUE_USER_DTO = "last_value_user_dto"
        private const val KEY_ENCRYPTION_KEY = "encryption_key"
    }
    var user: UserDto? = null
    var encryptionKey: ByteArray? = null
    private val listeners: MutableList<UserDtoListener> = ArrayList()

    fun syncUser() {
        // Errors, including a missing token, are swallowed by the empty error action.
        sync(true).subscribe(Action1 {}, Action1 {})
    }

    fun scheduleSync() {
        // Runs syncUser once after 10 seconds; the timer fires on RxJava's computation scheduler.
        Completable.timer(10000, TimeUnit.MILLISECONDS).subscribe(Action0 {
            syncUser()
        })
    }

    fun hasUser(): Boolean = user != null

    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_LAST_VALUE_USER_DTO, user)
        outState.putByteArray(KEY_ENCRYPTION_KEY, encryptionKey)
    }

    fun sync(refresh: Boolean): Observable<Unit> {
        // Nothing is fetched without a transmit token; the caller receives the error on subscribe.
        if (TextUtils.isEmpty(preferences.transmitToken)) {
            return Observable.error(IllegalStateException("No transmit token, can't sync data"))
        }
        var observable: Observable<Unit> = userDataEndpoint
            .getUserData(refresh).map { userDto ->
                user = userDto
                listeners.forEach { listener ->
                    listener.onUserUpdated(userDto)
                }
            }
            .subscribeOn(Schedulers.io())

        // The encrypted database needs the storage key from the server before it can be opened
        if (!database.isOpen()) {
            // Runs after the user step, so user is already set when the key arrives; a failed
            // request in the chain is logged and passed on as an error.
            observable = observable
                .flatMap { userDataEndpoint.getStorageKey() }
                .doOnError(Action1 { e -> Timber.i(e, "error getting encryption key from server") })
                .map { response ->
                    encryptionKey = Base64.decode(response.storageKey, 0)
                    database.openEncrypted(encryptionKey!!, user!!.idcNumber)
                }
        }

        return observable
    }

    fun addListener(listener: UserDtoListener) {
        listeners.add(listener)
        // A listener added late gets the current user at once instead of waiting for the next
        // sync.
        user?.let { loadedUser ->
            listener.onUserUpdated(loadedUser)
        }
    }

    fun restoreState(savedInstanceState: Bundle) {
        val loadedUser: UserDto? = savedInstanceState.getParcelable(KEY_LAST_VALUE_USER_DTO)
        val loadedKey: ByteArray? = savedInstanceState.getByteArray(KEY_ENCRYPTION_KEY)

        // Without a saved user nothing is restored, not even the key.
        if (loadedUser == null) {
            return
        }

        user = loadedUser

        if (loadedKey != null) {
            encryptionKey = loadedKey
            database.openEncrypted(loadedKey, loadedUser.idcNumber)
        }

        val token = preferences.transmitToken
        // Listeners hear about the restored user only while the stored token is non-empty and
        // unexpired; otherwise user is set without notifying them.
        if (!TextUtils.isEmpty(token) && !JwtExpiryChecker(token).isExpired()) {
            listeners.forEach { listener ->
                listener.onUserUpdated(loadedUser)
            }
        }
    }
}
