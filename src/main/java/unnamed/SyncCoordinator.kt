package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the two transaction syncs (checking account and credit card) together with the Realm
 * store they write to, so one object hands out all three.
 */
@Singleton
class SyncCoordinator @Inject constructor(
    val database: RealmManager,
    val checkingAccountSync: CheckingAccountSync,
    val creditCardTransactionRepository: CreditCardTransactionRepository
)
