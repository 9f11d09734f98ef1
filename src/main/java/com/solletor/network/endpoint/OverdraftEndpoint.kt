/*
 * Fetches overdraft details with one GET. The Retrofit service is built once from the injected
 * NetworkConfig.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.GET

class OverdraftEndpoint @Inject constructor(adapter: NetworkConfig) {
    interface OverdraftService {
        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
         * rather than from the host root.
         */
        @GET("api/v1/user/hovav")
        fun getOverdraftDetails(): Observable<OverdraftDetailsResponse>
    }

    private val service: OverdraftService = adapter.createService(OverdraftService::class.java)

    /**
     * The response is passed through unchanged after .subscribeOn(Schedulers.io()).
     */
    fun getOverdraftDetails(): Observable<OverdraftDetailsResponse> =
            service.getOverdraftDetails().subscribeOn(Schedulers.io())
}
