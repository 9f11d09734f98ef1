/*
 * Wraps the checking account and credit card summary requests in methods that return RxJava
 * Observables. Each public method delegates to its service method and adds
 * subscribeOn(Schedulers.io()), so the request runs on the IO scheduler rather than on the
 * subscriber's thread.
 */
package com.solletor.network.endpoint

import javax.inject.Inject

import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import rx.schedulers.Schedulers

class CheckingSummaryEndpoint @Inject
constructor(adapter: NetworkConfig) {

    private val service = adapter.createService(CheckingSummaryService::class.java)

    interface CheckingSummaryService {
        @GET("/customer/account/{accountId}/summary")
        fun getCheckingAccountSummary(@NamedParam("accountId") accountId: Long): Observable<CheckingAccountSummary>

        // The card id is a String while the account id above is a Long; each value fills its
        // placeholder in the path.
        @GET("/customer/credit-card/{cardId}/summary")
        fun getCreditCardSummary(@NamedParam("cardId") cardId: String): Observable<CreditCardSummary>
    }

    fun getCheckingAccountSummary(accountId: Long): Observable<CheckingAccountSummary> {
        return service.getCheckingAccountSummary(accountId)
                .subscribeOn(Schedulers.io())
    }

    fun getCreditCardSummary(cardId: String): Observable<CreditCardSummary> {
        return service.getCreditCardSummary(cardId)
                .subscribeOn(Schedulers.io())
    }
}
