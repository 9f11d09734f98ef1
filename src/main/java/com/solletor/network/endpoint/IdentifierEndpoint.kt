/*
 * Sends AppsFlyer and Firebase identifiers to the server. The injected NetworkConfig builds a
 * Retrofit implementation of the nested IdentifierService once, when the endpoint is constructed.
 * Each public method wraps its id in an IdCouplingRequest, posts it to its own path and subscribes
 * on the io scheduler, so the request runs off the subscribing thread.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body

class IdentifierEndpoint @Inject constructor(adapter: NetworkConfig) {
    interface IdentifierService {

        @POST("/api/v1/user/identification/appsflyer")
        fun updateAppsFlyerId(@Body idUpdateRequest: IdCouplingRequest): Observable<Void>

        @POST("/api/v1/user/identification/firebase")
        fun updateFirebaseId(@Body idUpdateRequest: IdCouplingRequest): Observable<Void>
    }

    /**
     * Created once per endpoint instance, and both public methods below call through it.
     */
    private val service: IdentifierService = adapter.createService(IdentifierService::class.java)

    /**
     * A null id is passed into the request unchanged. The result is typed Observable<Void>, so no
     * response content is read.
     */
    fun updateAppsFlyerId(newAppsFlyerId: String?): Observable<Void> =
            service.updateAppsFlyerId(IdCouplingRequest(newAppsFlyerId)).subscribeOn(Schedulers.io())


    /**
     * Posts to the firebase path instead, and a null token is likewise passed on as it is.
     */
    fun updateFirebaseId(firebaseToken: String?): Observable<Void> =
            service.updateFirebaseId(IdCouplingRequest(firebaseToken)).subscribeOn(Schedulers.io())

}
