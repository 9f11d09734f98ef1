/*
 * Requests a new DNIS from the video chat service. createDnis builds a request from the shared
 * channel value and sends it through the Retrofit-generated DnisService on the io scheduler.
 */
package com.solletor.network.endpoint

import com.solletor.model.user.DnisResponse
import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body

class DnisEndpoint @Inject constructor(adapter: NetworkConfig) {
    private val service: DnisService = adapter.createService(DnisService::class.java)

    fun createDnis(): Observable<DnisResponse> {
        val request = CreateDNISRequest(channel )
        return service.createDNIS(request)
                .subscribeOn(Schedulers.io())
    }

    ////////////
    //  Intrerfaces
    ////////////

    interface DnisService {
        @POST("/videoChat/createDNIS")
        fun createDNIS(@Body request: CreateDNISRequest): Observable<DnisResponse>

    }


    companion object {
        /**
         * Mutable and shared by every instance. createDnis reads it when the method is called, so
         * a change applies to later createDnis calls but not to Observables already built.
         */
        @JvmStatic
        var  channel :String = "OB"
    }
}
