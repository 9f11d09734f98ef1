package unnamed

import com.solletor.model.realm.CheckingAccountTransactionDbo
import com.solletor.model.realm.CreditCardTransactionDbo
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.model.transaction.TransactionType
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches the transactions stored on the device, credit card and checking account alike, and
 * gives the recent streets, businesses and people the search screen offers. Every list is newest
 * first and is read on the io scheduler; with the database closed each one is empty.
 */
@Singleton
class SearchManager @Inject constructor(private val database: RealmManager) {

    /**
     * Transactions whose title or business name contains [mappedQuery], case ignored; [query] is
     * what the user typed, which the mapping already stands for.
     */
    fun search(query: String, mappedQuery: String): Observable<List<FinancialTransaction>> = read {
        val needle = mappedQuery.trim().toLowerCase()
        if (needle.isEmpty()) {
            emptyList()
        } else {
            allTransactions().filter {
                it.title.toLowerCase().contains(needle) ||
                    it.merchant?.name?.toLowerCase()?.contains(needle) == true
            }
        }
    }

    fun searchCreditCardTransactions(title: String): Observable<List<CreditCardTransaction>> = read {
        newestFirst(creditCardTransactions().filter { it.title == title })
    }

    fun searchCheckingAccountTransactions(title: String): Observable<List<CheckingAccountTransaction>> = read {
        newestFirst(checkingAccountTransactions().filter { it.title == title })
    }

    fun lastStreets(): Observable<List<String>> = read {
        allTransactions().mapNotNull { it.merchant?.address?.street?.takeIf(String::isNotBlank) }.distinct()
    }

    fun lastBusinesses(): Observable<List<String>> = read {
        allTransactions().mapNotNull { it.merchant?.name?.takeIf(String::isNotBlank) }.distinct()
    }

    /**
     * The people money went to or came from: the titles of payments between people.
     */
    fun people(): Observable<List<String>> = read {
        allTransactions()
            .filter { it.transactionType == TransactionType.GIVEN_PAYMENT || it.transactionType == TransactionType.RECEIVED_PAYMENT }
            .map { it.title }
            .filter(String::isNotBlank)
            .distinct()
    }

    private fun <T> read(query: () -> List<T>): Observable<List<T>> =
        Observable.fromCallable { if (database.isOpen()) query() else emptyList() }
            .subscribeOn(Schedulers.io())

    private fun allTransactions(): List<FinancialTransaction> =
        newestFirst(creditCardTransactions() + checkingAccountTransactions())

    private fun creditCardTransactions(): List<CreditCardTransaction> {
        val realm = database.realm
        try {
            return realm.where(CreditCardTransactionDbo::class.java).findAll().map { it.toModel() }
        } finally {
            realm.close()
        }
    }

    private fun checkingAccountTransactions(): List<CheckingAccountTransaction> {
        val realm = database.realm
        try {
            return realm.where(CheckingAccountTransactionDbo::class.java).findAll().map { it.toModel() }
        } finally {
            realm.close()
        }
    }

    /**
     * Transaction times are epoch milliseconds as text; one that doesn't parse goes last.
     */
    private fun <T : FinancialTransaction> newestFirst(transactions: List<T>): List<T> =
        transactions.sortedByDescending { it.transactionDatetime.toLongOrNull() ?: Long.MIN_VALUE }
}
