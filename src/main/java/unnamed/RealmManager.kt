/*
 * Manages Realm setup. The constructor initializes Realm, openEncrypted builds and stores a
 * per-user encrypted configuration, and the realm getter opens instances from that stored
 * configuration. close drops the configuration and resets two fetch flags in preferences. Calls
 * must go openEncrypted, then realm; otherwise realm throws. onboardingRealm builds its own
 * separate configuration on every access.
 */
package unnamed

import android.content.Context
import com.solletor.util.PreferencesStore
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmManager @Inject
constructor(context: Context, preferences: PreferencesStore) {

    private var realmConfig: RealmConfiguration? = null
    private val preferences: PreferencesStore

    init {
        Realm.init(context)
        this.preferences = preferences
    }

    fun openEncrypted(encryptionKey: ByteArray, userId: String) {
        val builder = RealmConfiguration.Builder()
        // The user id is part of the file name, so each user gets a separate database file.
        builder.name("pepper.remote.encrypted.$userId")
        builder.b()
        builder.encryptionKey(encryptionKey)
        realmConfig = builder.build()
        // Reading realm here opens an instance right away, so a failure to open surfaces from
        // openEncrypted itself.
        realm
    }

    val realm: Realm
        get() {
            if (isOpen()) {
                return Realm.getInstance(realmConfig!!)
            } else {
                throw RuntimeException("Cannot getInstance. DB is not enabled")
            }
        }

    val onboardingRealm: Realm
        get() {
            val builder = RealmConfiguration.Builder()
            builder.name("pepper.onboarding")
            builder.schemaVersion(4)
            builder.b()

            return Realm.getInstance(builder.build())
        }

    fun isOpen() = realmConfig != null

    fun close() {
        // Clearing the configuration makes isOpen false, so realm throws until openEncrypted runs
        // again.
        realmConfig = null

        preferences.checkingAccountTransactionsFetchedSuccess = false
        preferences.creditCardTransactionsFetchedSuccess = false
    }


}
