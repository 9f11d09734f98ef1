package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the signed-in user's stored transactions current: it holds the two transaction syncs
 * (checking account and credit card) together with the Realm store they write to.
 */
@Singleton
class UserSessionManager @Inject constructor(
    val database: RealmManager,
    val checkingAccountSync: CheckingAccountSync,
    val creditCardTransactionRepository: CreditCardTransactionRepository
) {

    /**
     * Called on every value of the user-details stream. The transactions live in the user's
     * store, so nothing is synced until that store is open.
     */
    fun onUserDetailsChanged() {
        if (database.isOpen()) {
            checkingAccountSync.sync()
            creditCardTransactionRepository.syncTransactions()
        }
    }
}
