/*
 * Sends login and logout events to the server. logEvent puts the chosen LogOperation's string into
 * the request path and subscribes on the io scheduler. The class is scoped as a singleton for
 * injection, so one Log357Service is shared by its callers.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import retrofit2.http.Path
import rx.Observable

@Singleton
class Log357Endpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: Log357Service = adapter.createService(Log357Service::class.java)

    fun logEvent(type: LogOperation): Observable<Void> {
        return service.log357(type.operation)
                .subscribeOn(Schedulers.io())
    }


    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface Log357Service {
        /**
         * The operation string is a path segment, so LogOperation.Login posts to /log357/login.
         */
        @POST("/log357/{operation}")
        fun log357(@Path("operation") operation: String): Observable<Void>
    }

    ///////////////////////////////////////////////////////////////////////////
    // Enums
    ///////////////////////////////////////////////////////////////////////////

    enum class LogOperation(val operation: String) {
        Login("login"),
        Logout("logout"),
    }


}
