package com.solletor.network.endpoint

import com.solletor.model.user.DnisResponse
import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4

class DnisEndpoint @Inject constructor(adapter: NetworkConfig) {
    private val service: DnisService = adapter.a(DnisService::class.java)

    fun createDnis(): mq4<DnisResponse> {
        val request = CreateDNISRequest(channel )
        return service.createDNIS(request)
                .b(cx4.d())
    }

    ////////////
    //  Intrerfaces
    ////////////

    interface DnisService {
        @aq4("/videoChat/createDNIS")
        fun createDNIS(@pp4 request: CreateDNISRequest): mq4<DnisResponse>

    }


    /**
     * channel is mutable and read on every createDnis call, so a change affects all later
     * requests. It starts as "OB".
     */
    companion object {
        /**
         * Lets Java code read and set channel as a static member.
         */
        @JvmStatic
        var  channel :String = "OB"
    }
}
