/*
 * Lets the user sign up for the pepper bonus and check eligibility. Both calls go through a
 * private Retrofit service, built once from the injected NetworkConfig, and are subscribed on the
 * io scheduler.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.GET

class PepperBonusEndpoint @Inject constructor(adapter: NetworkConfig) {
    /**
     * Kept private, so callers reach these requests only through the two wrapper methods below.
     */
    private interface PepperBonusService {
        /**
         * A POST with no body: the path alone carries the request.
         */
        @POST("/api/v1/user/pepperBonus/signIn")
        fun applyToPepperBonus(): Observable<ApplyToPepperBonusResponse>

        @GET("/api/v1/user/pepperBonus/getEligibility")
        fun getEligibility(): Observable<PepperBonusEligibilityResponse>
    }

    private val service: PepperBonusService = adapter.createService(PepperBonusService::class.java)

    fun applyToPepperBonus(): Observable<ApplyToPepperBonusResponse> =
            service.applyToPepperBonus().subscribeOn(Schedulers.io())

    fun getEligibility(): Observable<PepperBonusEligibilityResponse> =
            service.getEligibility().subscribeOn(Schedulers.io())
}
