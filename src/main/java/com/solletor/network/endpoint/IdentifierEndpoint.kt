package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4

class IdentifierEndpoint @Inject constructor(adapter: NetworkConfig) {
    interface IdentifierService {

        /**
         * Both calls send the same IdCouplingRequest shape and differ only in path.
         */
        @aq4("/api/v1/user/identification/appsflyer")
        fun updateAppsFlyerId(@pp4 idUpdateRequest: IdCouplingRequest): mq4<Void>

        @aq4("/api/v1/user/identification/firebase")
        fun updateFirebaseId(@pp4 idUpdateRequest: IdCouplingRequest): mq4<Void>
    }

    private val service: IdentifierService = adapter.createService(IdentifierService::class.java)

    /**
     * A null id is passed into the request unchanged. The result is typed mq4<Void>, so no
     * response content is read.
     */
    fun updateAppsFlyerId(newAppsFlyerId: String?): mq4<Void> =
            service.updateAppsFlyerId(IdCouplingRequest(newAppsFlyerId)).b(cx4.d())


    /**
     * Like updateAppsFlyerId, this accepts null and forwards it unchanged.
     */
    fun updateFirebaseId(firebaseToken: String?): mq4<Void> =
            service.updateFirebaseId(IdCouplingRequest(firebaseToken)).b(cx4.d())

}
