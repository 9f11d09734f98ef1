/*
 * Wraps one Retrofit POST that closes the account. The constructor asks NetworkConfig for a
 * CloseAccountService implementation once, and closeAccount forwards the request body to it. The
 * result type is Void, so callers see only completion or an error.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body
import unnamed.NetworkConfig

@Singleton
class CloseAccountApi @Inject constructor(
    adapter: NetworkConfig
) {

    /**
     * Built once per instance, and the class is a singleton, so every caller shares this one
     * service proxy.
     */
    private val service: CloseAccountService =
        adapter.createService(CloseAccountService::class.java)

    interface CloseAccountService {
        @POST("/api/v1/user/retention")
        fun closeAccount(@Body closeAccountRequest: CloseAccountRequest): Observable<Void>
    }

    /**
     * Every call goes through subscribeOn(Schedulers.io()) before it is returned; new endpoints follow the same
     * pattern.
     */
    fun closeAccount(request: CloseAccountRequest): Observable<Void> =
        service.closeAccount(request).subscribeOn(Schedulers.io())

}
