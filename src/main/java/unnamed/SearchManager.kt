package unnamed

import com.solletor.model.realm.CheckingAccountTransactionDbo
import com.solletor.model.realm.CreditCardTransactionDbo
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.CreditCardTransaction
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
}
