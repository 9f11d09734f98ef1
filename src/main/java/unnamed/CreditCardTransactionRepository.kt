/*
 * Keeps a local Realm copy of credit-card transactions in step with the server and serves it to
 * the UI. syncTransactions takes each credit card from the card store, snapshots which not-final
 * transactions are stored for it, and starts fetchTransactionsPage. That method downloads pages of
 * 30 on the io scheduler, upserts them, and recurses with the last item's pgnUniqueId until a stop
 * rule hits, then deletes stale not-final rows. observeTransactions turns the stored rows into a
 * live, re-sorted list. The syncStarted flag is shared by all of this and is cleared at each end
 * of paging, success or error.
 */
package unnamed

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import com.solletor.core.CreditCardsStore
import com.solletor.model.CardType
import com.solletor.model.CreditCardDetails
import com.solletor.model.realm.CreditCardTransactionDbo
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.TransactionType
import com.solletor.network.endpoint.CreditCardSummaryResponse
import com.solletor.network.endpoint.TransactionEndpoint
import com.solletor.util.PreferencesStore
import com.solletor.util.toV1Observable
import com.solletor.util.currentDateCompact
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreditCardTransactionRepository @Inject constructor(
        val endpoint: TransactionEndpoint,
        val database: RealmManager,
        private val creditCardsManager: CreditCardsStore,
        val preferences: PreferencesStore) {

    companion object {
        /**
         * Page size passed to every getCreditCardTransactions call, so one insert transaction
         * writes at most this many rows.
         */
        private const val DOWNLOAD_BATCH_SIZE = 30
    }

    /**
     * Keeps syncTransactions from starting a second run; one flag covers all cards, and it is
     * cleared when any card's paging chain finishes or fails.
     */
    private var syncStarted = false

    fun syncTransactions() {
        // A sync only starts when no run is in flight and the Realm is open; otherwise the call
        // does nothing.
        if (!syncStarted && database.isOpen()) {
            syncStarted = true
            // Every emission of the card store re-runs this chain: the list is flattened to single
            // cards, only CREDIT cards pass, and each card id starts its own paging chain.
            creditCardsManager.createObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(CardListIdentity)
                .filter(CreditCardTypeFilter)
                .map(CardIdMapper)
                .subscribe { cardId ->
                    val currentNotFinalTransactionIds = database.realm
                        .where(CreditCardTransactionDbo::class.java)
                        .apply {
                            // Chained Realm conditions are ANDed, so this selects only this card's
                            // rows that are still not final; transactionId!! below throws if such
                            // a row has no id.
                            equalTo("cardId", cardId)
                            equalTo("transactionType", TransactionType.CREDIT_CARD_NOT_FINAL.name)
                        }
                        .findAll()
                        .map { it.transactionId!! }
                        .toSet()

                    // A null token asks for the first page; the snapshot travels down the
                    // recursion and shrinks page by page.
                    fetchTransactionsPage(cardId, null, currentNotFinalTransactionIds)
                }
        }
    }

    /**
     * Emits the card's stored rows on every Realm change, mapped and re-sorted by
     * RealmResultsMapper; when the database is closed it emits one empty list and completes.
     */
    fun observeTransactions(cardId: String): Observable<List<CreditCardTransaction>> {
        return if (database.isOpen()) {
            database.realm
                .where(CreditCardTransactionDbo::class.java)
                .apply {
                    equalTo("cardId", cardId)
                }
                .findAll()
                .sort("transactionDatetime", Sort.DESCENDING)
                .asFlowable()
                .toV1Observable()
                .map(RealmResultsMapper)
        } else {
            Observable.just(emptyList())
        }
    }

    /**
     * Goes straight to the endpoint; summaries are not stored in Realm.
     */
    fun fetchSummaries(cardId: String): Observable<List<CreditCardSummaryResponse>> {
        return endpoint.getCreditCardSummary(cardId)
    }

    /**
     * Fetches one page for the card and decides whether to fetch the next;
     * currentNotFinalTransactionIds holds stored not-final ids that no page has yet shown as still
     * not final.
     */
    private fun fetchTransactionsPage(id: String, paginationToken: String?, currentNotFinalTransactionIds: Set<String>) {
        Observable.just(id)
            .subscribeOn(Schedulers.io())
            .flatMap { endpoint.getCreditCardTransactions(id, DOWNLOAD_BATCH_SIZE, false, currentDateCompact, paginationToken) }
            .map {
                // First settled transaction on the page, used as the stop marker for incremental
                // syncs.
                val firstFinal = it.firstOrNull { it.transactionType != TransactionType.CREDIT_CARD_NOT_FINAL.name }
                // Paging goes on while pages are non-empty, unless an earlier sync finished and
                // this page's first final transaction is already stored. Example: after one
                // successful run, a page whose first final id is in Realm yields hasMore false; on
                // the very first run only an empty page stops it.
                val hasMore = it.isNotEmpty() &&
                        !(preferences.creditCardTransactionsFetchedSuccess && firstFinal != null &&
                                transactionExists(database, firstFinal.transactionId))
                // Each row is built with the card id so the cardId queries in syncTransactions and
                // observeTransactions find it.
                val transactionDbos = it.map { CreditCardTransactionDbo(it, id) }
                FetchResult(hasMore, transactionDbos)
            }
            .subscribe({
                val transactions = it.transactions

                Timber.i("Fetched cc transactions: $transactions")

                // The write is skipped for an empty page; an empty page also always ends paging.
                if (transactions.isNotEmpty()) {
                    database.realm.executeTransaction(InsertTransactionsTransaction(transactions))
                }
                val notFinalTransactionIds = transactions
                    .filter { it.transactionType == TransactionType.CREDIT_CARD_NOT_FINAL.name }
                    .map { it.transactionId!! }

                // Ids still not final on this page leave the pending set. Example: stored
                // not-final {A, B, C}, page 1 has A not final and B final: the set becomes {B, C};
                // if page 2 is empty, the delete matches only C, because B is now stored as final.
                val transactionIdsToDelete = currentNotFinalTransactionIds - notFinalTransactionIds

                if (it.hasMore) {
                    // The last item of the current page supplies the next token; transactions is
                    // non-empty here because hasMore requires it.
                    val newPaginationToken = transactions.last().pgnUniqueId
                    Timber.i("Fetched cc transactions paginationToken: $newPaginationToken")
                    fetchTransactionsPage(id, newPaginationToken, transactionIdsToDelete)
                } else {
                    // Deletion runs only after the last page, so ids confirmed on any later page
                    // are never removed.
                    if (transactionIdsToDelete.isNotEmpty()) {
                        database.realm.executeTransaction(DeleteTransactionsTransaction(transactionIdsToDelete))
                    }
                    // This flag switches later runs to the incremental stop rule in hasMore; it is
                    // not set on failure.
                    preferences.creditCardTransactionsFetchedSuccess = true
                    syncStarted = false
                }
            }, {
                // On error the flag is cleared so a later syncTransactions can start again; pages
                // already inserted stay and nothing is deleted.
                syncStarted = false
                Timber.e(it, "fetch credit card transactions failed")
            })
    }

    /**
     * True when any stored row, for any card, has this transactionId.
     */
    private fun transactionExists(realmManager: RealmManager, transactionId: String?): Boolean {
        return realmManager.realm
            .where(CreditCardTransactionDbo::class.java)
            .apply { equalTo("transactionId", transactionId) }
            .findFirst() != null
    }


    /**
     * Carries the paging decision and the converted rows from the io map step to the subscriber.
     */
    class FetchResult(val hasMore: Boolean, val transactions: List<CreditCardTransactionDbo>)

    /**
     * Writes the page with Realm insertOrUpdate inside executeTransaction, so rows sharing a
     * primary key with stored ones are updated, not duplicated.
     */
    private class InsertTransactionsTransaction(private val transactions: List<CreditCardTransactionDbo>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(transactions)
        }
    }

    /**
     * Deletes only rows among the given ids that are still NOT_FINAL; rows a page has since
     * rewritten as final keep their id but no longer match.
     */
    private class DeleteTransactionsTransaction(private val transactionIds: Set<String>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.where(CreditCardTransactionDbo::class.java)
                .apply {
                    equalTo("transactionType", TransactionType.CREDIT_CARD_NOT_FINAL.name)
                    `in`("transactionId", transactionIds.toTypedArray())
                }
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Runs on every Realm change; sortedWith is stable, so rows tying on every key keep Realm's
     * transactionDatetime-descending order.
     */
    private object RealmResultsMapper : Func1<RealmResults<CreditCardTransactionDbo>, List<CreditCardTransaction>> {
        override fun call(t: RealmResults<CreditCardTransactionDbo>): List<CreditCardTransaction> {
            return t.map { it.toModel() }
                // drop transactions without a type
                .filter { it.transactionType != null }
                // sort all not final transactions to be first
                .sortedWith(compareBy<CreditCardTransaction> {
                    // false sorts before true, so not-final transactions lead the list.
                    it.transactionType != TransactionType.CREDIT_CARD_NOT_FINAL
                }
                // sort all items on the same place by valueDate in descending order
                .sortValueDateDesc()
                // then by transactionDatetime in descending order
                .sortDatetimeDesc())
        }

        /**
         * Descending order our list by valueDate field.
         */
        private fun <T : CreditCardTransaction> Comparator<T>.sortValueDateDesc(): Comparator<T> {
            // Wraps the receiver so valueLocalDate is consulted only on its ties.
            return ValueDateComparator(this)
        }

        private class ValueDateComparator<T : CreditCardTransaction>(private val comparator: Comparator<T>) : Comparator<T> {
            override fun compare(o1: T, o2: T): Int {
                val result = comparator.compare(o1, o2)
                if (result == 0) {
                    // Swapped arguments give descending order; compareValues ranks null lowest, so
                    // rows without a valueLocalDate fall after those with one.
                    return compareValues(o2.valueLocalDate, o1.valueLocalDate)
                }
                return result
            }
        }

        /**
         * Descending order our list by transactionDatetime field.
         */
        private fun <T : CreditCardTransaction> Comparator<T>.sortDatetimeDesc(): Comparator<T> {
            return DatetimeComparator(this)
        }

        private class DatetimeComparator<T : CreditCardTransaction>(private val comparator: Comparator<T>) : Comparator<T> {
            override fun compare(o1: T, o2: T): Int {
                val result = comparator.compare(o1, o2)
                if (result == 0) {
                    // Same swap as for valueLocalDate: newest datetime first, null datetimes last.
                    return compareValues(o2.transactionDatetime, o1.transactionDatetime)
                }
                return result
            }
        }
    }

    /**
     * Returns the list unchanged so flatMapIterable emits its cards one by one.
     */
    private object CardListIdentity : Func1<List<@JvmSuppressWildcards CreditCardDetails>, List<@JvmSuppressWildcards CreditCardDetails>> {
        override fun call(t: List<@JvmSuppressWildcards CreditCardDetails>): List<@JvmSuppressWildcards CreditCardDetails> {
            return t
        }
    }

    /**
     * Only cards of type CREDIT pass; other card types are never synced.
     */
    private object CreditCardTypeFilter : Func1<CreditCardDetails, Boolean> {
        override fun call(t: CreditCardDetails): Boolean {
            return t.cardType == CardType.CREDIT
        }
    }

    /**
     * Reduces a card to its id, the key for the Realm queries and endpoint calls.
     */
    private object CardIdMapper : Func1<CreditCardDetails, String> {
        override fun call(t: CreditCardDetails): String {
            return t.id
        }
    }
}
