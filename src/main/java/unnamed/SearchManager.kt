package unnamed

import com.solletor.model.realm.CheckingAccountTransactionDbo
import com.solletor.model.realm.CreditCardTransactionDbo
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.model.transaction.TransactionType
import io.realm.Sort
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the stored transactions that carry a given title (the same merchant or payee), newest
 * first. With the database closed the searches find nothing.
 */
@Singleton
class SearchManager @Inject constructor(private val database: RealmManager) {

    fun searchCreditCardTransactions(title: String): Observable<List<CreditCardTransaction>> =
            Observable.fromCallable {
                if (!database.isOpen()) {
                    emptyList()
                } else {
                    database.realm.where(CreditCardTransactionDbo::class.java)
                            .equalTo("title", title)
                            .sort("transactionDatetime", Sort.DESCENDING)
                            .findAll()
                            .map { it.toModel() }
                            .filter { it.transactionType != null }
                }
            }.subscribeOn(Schedulers.io())

    fun searchCheckingAccountTransactions(title: String): Observable<List<CheckingAccountTransaction>> =
            Observable.fromCallable {
                if (!database.isOpen()) {
                    emptyList()
                } else {
                    database.realm.where(CheckingAccountTransactionDbo::class.java)
                            .equalTo("title", title)
                            .sort("transactionDatetime", Sort.DESCENDING)
                            .findAll()
                            .map { it.toModel() }
                            .filter { it.transactionType != null }
                }
            }.subscribeOn(Schedulers.io())

    /**
     * Transactions whose title, business name or business street contains [mappedQuery], case
     * ignored, newest first; [query] is what was typed, which the mapping stands for.
     */
    fun search(query: String, mappedQuery: String): Observable<List<FinancialTransaction>> =
            Observable.fromCallable {
                val needle = mappedQuery.trim().toLowerCase()
                if (!database.isOpen() || needle.isEmpty()) {
                    emptyList()
                } else {
                    allTransactions().filter {
                        it.title.toLowerCase().contains(needle) ||
                                it.merchant?.name?.toLowerCase()?.contains(needle) == true ||
                                it.merchant?.address?.street?.toLowerCase()?.contains(needle) == true
                    }
                }
            }.subscribeOn(Schedulers.io())

    /** Streets of the businesses paid, newest first, each once, at most ten (a section's rows). */
    fun lastStreets(): Observable<List<String>> =
            Observable.fromCallable {
                if (!database.isOpen()) emptyList()
                else allTransactions().mapNotNull { it.merchant?.address?.street?.takeIf(String::isNotBlank) }.distinct().take(10)
            }.subscribeOn(Schedulers.io())

    /** Names of the businesses paid, newest first, each once, at most ten. */
    fun lastBusinesses(): Observable<List<String>> =
            Observable.fromCallable {
                if (!database.isOpen()) emptyList()
                else allTransactions().mapNotNull { it.merchant?.name?.takeIf(String::isNotBlank) }.distinct().take(10)
            }.subscribeOn(Schedulers.io())

    /** The people money went to or came from: titles of the payments between people, at most ten. */
    fun people(): Observable<List<String>> =
            Observable.fromCallable {
                if (!database.isOpen()) emptyList()
                else allTransactions()
                        .filter { it.transactionType == TransactionType.GIVEN_PAYMENT || it.transactionType == TransactionType.RECEIVED_PAYMENT }
                        .map { it.title }
                        .filter(String::isNotBlank)
                        .distinct()
                        .take(10)
            }.subscribeOn(Schedulers.io())

    /** Credit card and checking account transactions together, newest first. */
    private fun allTransactions(): List<FinancialTransaction> {
        val creditCard = database.realm.where(CreditCardTransactionDbo::class.java).findAll().map { it.toModel() }
        val checking = database.realm.where(CheckingAccountTransactionDbo::class.java).findAll().map { it.toModel() }
        return (creditCard + checking).sortedByDescending { it.transactionDatetime.toLongOrNull() ?: Long.MIN_VALUE }
    }
}
