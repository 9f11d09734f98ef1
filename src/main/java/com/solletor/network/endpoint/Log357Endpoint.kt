package com.solletor.network.endpoint

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.eq4
import unnamed.mq4

/**
 * One shared instance per injector.
 */
@Singleton
class Log357Endpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: Log357Service = adapter.a(Log357Service::class.java)

    /**
     * Only the operation string is sent, as a path segment, so Logout becomes "/log357/logout".
     */
    fun logEvent(type: LogOperation): mq4<Void> {
        return service.log357(type.operation)
                .b(cx4.d())
    }


    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface Log357Service {
        @aq4("/log357/{operation}")
        fun log357(@eq4("operation") operation: String): mq4<Void>
    }

    ///////////////////////////////////////////////////////////////////////////
    // Enums
    ///////////////////////////////////////////////////////////////////////////

    enum class LogOperation(val operation: String) {
        /**
         * The server receives this string, not the constant name.
         */
        Login("login"),
        Logout("logout"),
    }


}
