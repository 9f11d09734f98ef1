/*
 * Reads and updates the limit distribution and requests new limit details, returning Observables
 * subscribed on the IO scheduler. A single singleton-scoped instance wraps a service whose fetch
 * call and two update calls share one path. Those calls are told apart only by HTTP method and
 * request body type.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.http.Body
import retrofit2.http.GET
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import rx.schedulers.Schedulers

@Singleton
class LimitDistributionEndpoint @Inject
constructor(adapter: NetworkConfig) {

    interface LimitDistributionService {

        @POST("/api/v1/customer/account/limitDistribution")
        fun updateLimitDistribution(@Body updateRequest: UpdateLimitDistributionRequest): Observable<Void>

        @GET("/api/v1/customer/account/limitDistribution")
        fun fetchLimitDistribution(): Observable<LimitDistribution>

        /**
         * Same POST path as updateLimitDistribution; only the body type differs.
         */
        @POST("/api/v1/customer/account/limitDistribution")
        fun updateCaLimit(@Body updateCaLimitRequest: UpdateCaLimitRequest): Observable<Void>

        /**
         * The action and the amount become query parameters, and the amount is sent as the
         * caller's string without parsing.
         */
        @GET("/api/v1/customer/account/limitDistribution/getNewLimitDetails")
        fun getNewLimitDetails(@Query("action") action: LimitDetailsAction, @Query("amount") amount: String): Observable<LimitDetails>
    }

    private val service: LimitDistributionEndpoint.LimitDistributionService = adapter.createService(LimitDistributionEndpoint.LimitDistributionService::class.java)

    fun getLimitDistribution(): Observable<LimitDistribution> {
        return service.fetchLimitDistribution().subscribeOn(Schedulers.io())
    }

    fun updateLimitDistribution(updateRequest: UpdateLimitDistributionRequest): Observable<Void> {
        return service.updateLimitDistribution(updateRequest).subscribeOn(Schedulers.io())
    }

    fun updateCaLimit(updateRequest: UpdateCaLimitRequest): Observable<Void> {
        return service.updateCaLimit(updateRequest).subscribeOn(Schedulers.io())
    }

    fun getNewLimitDetails(action: LimitDetailsAction, amount: String): Observable<LimitDetails> {
        return service.getNewLimitDetails(action, amount).subscribeOn(Schedulers.io())
    }
}
