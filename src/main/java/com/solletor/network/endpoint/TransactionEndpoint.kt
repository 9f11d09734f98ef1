/*
 * Reads credit card transactions, checking account transactions and a credit card summary through
 * a private Retrofit service, each subscribed on the io scheduler. The two transaction lists page
 * in different ways: credit card pages continue from a pgnUniqueId, and checking account pages
 * continue from a lastTransactionId. Both also take a limit and an upToDate time string. A null
 * cursor is left out of the query.
 */
package com.solletor.network.endpoint

import com.solletor.model.dto.CheckingAccountTransactionDto
import com.solletor.model.dto.CreditCardTransactionDto
import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.Query
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionEndpoint @Inject constructor(adapter: NetworkConfig) {
    private val service: TransactionService = adapter.createService(TransactionService::class.java)

    fun getCreditCardTransactions(cardId: String, limit: Int, future: Boolean, time: String, pgnUniqueId: String?): Observable<List<CreditCardTransactionDto>> {
        return service.getCreditCardTransactions(cardId, limit, future, time, pgnUniqueId)
                .subscribeOn(Schedulers.io())
    }

    fun getCheckingAccountTransactions(accountNumber: Long, limit: Int, time: String, lastTransactionId: String?): Observable<List<CheckingAccountTransactionDto>> {
        // Always sends future=true for checking accounts, whereas the credit card call takes its
        // future flag from the caller.
        return service.getCheckingAccountTransactions(accountNumber, limit, true, time, lastTransactionId)
                .subscribeOn(Schedulers.io())
    }

    fun getCreditCardSummary(cardId: String): Observable<List<CreditCardSummaryResponse>> {
        return service.getTransactionsSummary(cardId).subscribeOn(Schedulers.io())
    }


    private interface TransactionService {

        /**
         * This path has no leading slash, unlike the others here. Retrofit therefore resolves it
         * relative to the base URL's path rather than from the host root.
         */
        @GET("customer/credit-card/{cardId}/transactions-summary")
        fun getTransactionsSummary(@NamedParam("cardId")cardId : String): Observable<List<CreditCardSummaryResponse>>

        @GET("/customer/credit-card/{cardId}/transactions")
        fun getCreditCardTransactions(@NamedParam("cardId") cardId: String, @Query("limit") limit: Int, @Query("future") future: Boolean, @Query("upToDate") upToDate: String, @Query("pgnUniqueId") pgnUniqueId: String?): Observable<List<CreditCardTransactionDto>>

        /**
         * accountNumber is a Long, and Retrofit writes it into the path through its string form.
         */
        @GET("/customer/account/{accountNumber}/transactions")
        fun getCheckingAccountTransactions(@NamedParam("accountNumber") accountNumber: Long, @Query("limit") limit: Int, @Query("future") future: Boolean, @Query("upToDate") upToDate: String, @Query("lastTransactionId") lastTransactionId: String?): Observable<List<CheckingAccountTransactionDto>>

    }
}
