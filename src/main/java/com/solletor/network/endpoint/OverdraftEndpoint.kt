package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.cx4
import unnamed.mq4
import unnamed.tp4

class OverdraftEndpoint @Inject constructor(adapter: NetworkConfig) {
    interface OverdraftService {
        /**
         * Unlike the other paths in these endpoints, this one has no leading slash.
         */
        @tp4("api/v1/user/hovav")
        fun getOverdraftDetails(): mq4<OverdraftDetailsResponse>
    }

    private val service: OverdraftService = adapter.createService(OverdraftService::class.java)

    /**
     * The response is passed through unchanged after .b(cx4.d()).
     */
    fun getOverdraftDetails(): mq4<OverdraftDetailsResponse> =
            service.getOverdraftDetails().b(cx4.d())
}
