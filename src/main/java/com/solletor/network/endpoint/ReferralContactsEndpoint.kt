/*
 * Submits groups of phone strings to the referrals endpoint and returns the server's response as
 * an Observable subscribed on the IO scheduler. Each inner Set holds no duplicates within its
 * group, but the outer List may repeat groups.
 */
package com.solletor.network.endpoint

import javax.inject.Inject

import retrofit2.http.Body
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers

class ReferralContactsEndpoint @Inject
constructor(adapter: NetworkConfig) {

    interface ReferralService {

        @POST("/referrals")
        fun submitReferral(@Body contacts: ReferralContactsPhonesRequest): Observable<ReferralContactsPhonesResponse>
    }

    private val service: ReferralService = adapter.createService(ReferralService::class.java)

    fun sendReferralContacts(phones: List<Set<String>>): Observable<ReferralContactsPhonesResponse> =
            service.submitReferral(ReferralContactsPhonesRequest(phones)).subscribeOn(Schedulers.io())
}
