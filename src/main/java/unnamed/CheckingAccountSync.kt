/*
 * Downloads checking-account transactions page by page into Realm and exposes the stored rows as
 * observables for each account. sync reads the account list once and, for each account, collects
 * the ids of stored non-final transactions before starting fetchAndStoreTransactions. That method
 * calls itself with the last id of each page as the next cursor. Each page is written before the
 * next is requested, and the carried id set shrinks by every non-final id the server still
 * returns. When paging stops, the non-final rows left in that set are deleted, the success
 * preference is set and syncInProgress is cleared.
 */
package unnamed

import com.solletor.core.BankAccountsStore
import com.solletor.model.BankAccountDetails
import com.solletor.model.realm.CheckingAccountTransactionDbo
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.TransactionType
import com.solletor.network.endpoint.TransactionEndpoint
import com.solletor.util.PreferencesStore
import com.solletor.util.currentDateCompact
import com.solletor.util.toV1Observable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import timber.log.Timber

@Singleton
class CheckingAccountSync @Inject constructor(
    val endpoint: TransactionEndpoint,
    val database: RealmManager,
    private val bankAccountsManager: BankAccountsStore,
    val preferences: PreferencesStore
) {
    /**
     * Stops overlapping sync runs. It is cleared when a paging chain reaches its last page or
     * fails, when there is no account to page, or when reading the accounts fails.
     */
    private var syncInProgress = false

    companion object {
        private const val PAGE_SIZE = 30
    }

    /**
     * Returns at once while a run is active; otherwise the flag stays set until one of the paths
     * in the field's comment clears it.
     */
    fun sync() {
        // Every later step reads database.realm, so nothing starts while Realm is closed.
        if (syncInProgress || !database.isOpen()) return
        syncInProgress = true

        // Only the first account list is taken, and observeOn moves the per-account Realm query
        // below onto the main thread; each account id starts its own paging chain.
        bankAccountsManager.createObservable()
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { if (it.isEmpty()) syncInProgress = false }
            .flatMapIterable(IdentityBankAccountList)
            .map(BankAccountIdMapper)
            .subscribe({ accountId ->
                val notFinalTransactionIds = database.realm
                    .where(CheckingAccountTransactionDbo::class.java)
                    .equalTo("accountId", accountId.toString())
                    .equalTo(
                        "transactionType",
                        TransactionType.NON_FINAL_TRANSACTION.name
                    )
                    .findAll()
                    .map { it.transactionId!! }
                    .toSet()

                // A null cursor asks for the first page; the set holds the ids stored as non-final
                // before this run, so later pages can tell which of them the server no longer
                // reports as non-final.
                fetchAndStoreTransactions(accountId, null, notFinalTransactionIds)
            }) { error ->
                syncInProgress = false
                Timber.e(error, "sync checking account transactions failed")
            }
    }

    /**
     * Emits the account's stored transactions again whenever the Realm results change.
     * SortedTransactionsMapper then re-sorts them in memory, and because that sort is stable, the
     * Realm date order survives only among ties.
     */
    fun observeTransactions(accountId: Long): Observable<List<CheckingAccountTransaction>> {
        val transactions: Observable<List<CheckingAccountTransaction>>

        if (database.isOpen()) {
            transactions = database.realm.where(CheckingAccountTransactionDbo::class.java)
                .equalTo("accountId", accountId.toString())
                .findAll()
                .sort("transactionDatetime", Sort.DESCENDING)
                .asFlowable()
                .toV1Observable()
                .map(SortedTransactionsMapper)
        } else {
            // With Realm closed, a single empty list is emitted and nothing after it.
            transactions = Observable.just(emptyList())
        }

        return transactions
    }

    /**
     * Unlike observeTransactions, this reads one snapshot when called and does not emit on later
     * changes; it emits null when no row matches or the row's model has no transaction type.
     */
    fun observeTransaction(
        accountId: Long,
        transactionId: String
    ): Observable<CheckingAccountTransaction?> {
        return if (database.isOpen()) {
            Observable.just(
                database.realm
                    .where(CheckingAccountTransactionDbo::class.java)
                    .equalTo("accountId", accountId.toString())
                    .equalTo("transactionId", transactionId)
                    .findFirst()
            )
                .map(ToTransactionOrNull)
        } else {
            Observable.just(null)
        }
    }

    /**
     * Fetches one page for the account, stores it, and then either recurses for the next page or
     * ends the run; each call subscribes anew, so pages are fetched one after another.
     */
    private fun fetchAndStoreTransactions(
        accountId: Long,
        lastId: String?,
        notFinalTransactionIds: Set<String>
    ) {
        Observable.just(accountId)
            .subscribeOn(Schedulers.io())
            .flatMap { endpoint.getCheckingAccountTransactions(it, PAGE_SIZE, currentDateCompact, lastId) }
            .map { transactions ->
                val newest = transactions.find { it.transactionType != TransactionType.NON_FINAL_TRANSACTION.name }
                // newest is the first settled (not non-final) transaction in the page, and
                // existingNewestTransaction is the next settled one after it; only the second is
                // looked up in the database.
                val existingNewestTransaction = newest?.let {
                    transactions.minus(it).find { t -> t.transactionType != TransactionType.NON_FINAL_TRANSACTION.name }
                }

                // Stop paging on an empty page, on a page that only repeats the last id,
                // or once an already stored transaction has been reached.
                val hasMore = if (transactions.size == 1 && transactions[0].transactionId == lastId) {
                    // Example: a request with lastId "X" that returns only the row "X" means the
                    // server has nothing after the cursor.
                    false
                } else if (transactions.isEmpty()) {
                    false
                } else if (preferences.checkingAccountTransactionsFetchedSuccess && existingNewestTransaction != null) {
                    // Only after one run has completed can an already stored transaction stop
                    // paging early; before that, paging continues until an empty or repeated page.
                    !transactionExists(database, existingNewestTransaction.transactionId)
                } else {
                    true
                }

                // Rows are built on the io thread and tagged with the account id as a string,
                // matching the string comparisons in the queries.
                val dbosToInsert =
                    transactions.map { CheckingAccountTransactionDbo(it, accountId.toString()) }
                FetchResult(hasMore, dbosToInsert)
            }
            .subscribe({ fetchResult ->
                val transactions = fetchResult.transactions
                Timber.d("Fetched transactions: $transactions")

                if (transactions.isNotEmpty()) {
                    // Rows are written before the next page is requested, so a later failure keeps
                    // the pages already stored.
                    database.realm.executeTransaction(InsertTransactionsTransaction(transactions))
                }

                val newNotFinalTransactionIds = transactions
                    .filter { it.transactionType == TransactionType.NON_FINAL_TRANSACTION.name }
                    .map { it.transactionId!! }
                // Worked example: the set {A, B} and a page holding non-final A leave {B}, which
                // is carried to the next page.
                val updatedNotFinalTransactionIds = notFinalTransactionIds - newNotFinalTransactionIds

                if (fetchResult.hasMore) {
                    // hasMore is true only for a non-empty page, so last() has an element here.
                    val nextLastId = transactions.last().transactionId
                    Timber.d("Fetched account transactions lastTransactionId: $nextLastId")
                    fetchAndStoreTransactions(accountId, nextLastId, updatedNotFinalTransactionIds)
                } else {
                    // Ids still in the set were stored as non-final but never returned as
                    // non-final during this run, so they are removed; a row now stored as settled
                    // does not match the delete's type filter.
                    if (updatedNotFinalTransactionIds.isNotEmpty()) {
                        database.realm.executeTransaction(
                            DeleteNonFinalTransactions(
                                updatedNotFinalTransactionIds
                            )
                        )
                    }
                    // Setting this flag turns on the early stop in the hasMore check for every
                    // later run.
                    preferences.checkingAccountTransactionsFetchedSuccess = true
                    syncInProgress = false
                }
            }) { error ->
                syncInProgress = false
                Timber.e(error, "fetch checking account transactions failed")
            }
    }

    /**
     * Matches on transactionId alone, across all accounts.
     */
    private fun transactionExists(database: RealmManager, transactionId: String): Boolean {
        val statementDbo = database.realm
            .where(CheckingAccountTransactionDbo::class.java)
            .equalTo("transactionId", transactionId)
            .findFirst()

        return statementDbo != null
    }

    /**
     * Passes the list through unchanged, so flatMapIterable emits each account on its own.
     */
    private object IdentityBankAccountList : Func1<List<BankAccountDetails>, List<BankAccountDetails>> {
        override fun call(bankAccountsList: List<BankAccountDetails>) =
            bankAccountsList
    }

    private object BankAccountIdMapper : Func1<BankAccountDetails, Long> {
        override fun call(bankAccountDetails: BankAccountDetails) = bankAccountDetails.id
    }

    /**
     * A missing row, or a row whose model has no type, becomes null.
     */
    private object ToTransactionOrNull :
        Func1<CheckingAccountTransactionDbo?, CheckingAccountTransaction?> {
        override fun call(transactionDbo: CheckingAccountTransactionDbo?) =
            transactionDbo?.toModel()?.takeIf { it.transactionType != null }
    }

    /**
     * Drops rows whose model has no transaction type, then puts non-final rows first, then orders
     * by booking date newest first, then by transaction time newest first.
     */
    private object SortedTransactionsMapper :
        Func1<RealmResults<CheckingAccountTransactionDbo>, List<CheckingAccountTransaction>> {
        override fun call(realmResults: RealmResults<CheckingAccountTransactionDbo>) =
            realmResults
                .map { it.toModel() }
                .filter { it.transactionType != null }
                .sortedWith(DatetimeComparator(BookingDateComparator(NonFinalFirstComparator())))
    }

    /**
     * Carries the paging decision and the built rows from the io-thread map to the subscriber.
     */
    class FetchResult(val hasMore: Boolean, val transactions: List<CheckingAccountTransactionDbo>)

    /**
     * executeTransaction runs this inside one Realm write transaction, so a page is committed as a
     * whole or not at all.
     */
    private class InsertTransactionsTransaction(
        private val list: List<CheckingAccountTransactionDbo>
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(list)
        }
    }

    /**
     * Deletes only rows that are still non-final and whose id is in the set.
     */
    private class DeleteNonFinalTransactions(private val set: Set<String>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.where(CheckingAccountTransactionDbo::class.java)
                .equalTo("transactionType", TransactionType.NON_FINAL_TRANSACTION.name)
                .`in`("transactionId", set.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Last in the chain: it compares transactionDatetime only on a tie from the wrapped
     * comparator, with the arguments swapped so the newest comes first. compareValues ranks null
     * below any value, so after the swap, rows without a time sort after rows with one.
     */
    private class DatetimeComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
        override fun compare(oldItem: T, newItem: T): Int {
            val superComparison = comparator.compare(oldItem, newItem)
            return if (superComparison == 0) {
                compareValues(
                    (newItem as CheckingAccountTransaction).transactionDatetime,
                    (oldItem as CheckingAccountTransaction).transactionDatetime
                )
            } else {
                superComparison
            }
        }
    }

    /**
     * Uses the same swap for bookingLocalDate: on a tie from the inner comparator, later booking
     * dates come first.
     */
    private class BookingDateComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
        override fun compare(oldItem: T, newItem: T): Int {
            val superComparison = comparator.compare(oldItem, newItem)
            return if (superComparison == 0) {
                compareValues(
                    (newItem as CheckingAccountTransaction).bookingLocalDate,
                    (oldItem as CheckingAccountTransaction).bookingLocalDate
                )
            } else {
                superComparison
            }
        }
    }

    /**
     * Example: a non-final first argument and a settled second give compareValues(false, true) =
     * -1, so the non-final row sorts earlier.
     */
    private class NonFinalFirstComparator<T> : Comparator<T> {
        override fun compare(oldItem: T, newItem: T): Int {
            return compareValues(
                (newItem as CheckingAccountTransaction).transactionType == TransactionType.NON_FINAL_TRANSACTION,
                (oldItem as CheckingAccountTransaction).transactionType == TransactionType.NON_FINAL_TRANSACTION
            )
        }
    }
}
