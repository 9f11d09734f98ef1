package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.tp4

class PepperBonusEndpoint @Inject constructor(adapter: NetworkConfig) {
    /**
     * The interface is private, so callers reach these calls only through this class's methods.
     */
    private interface PepperBonusService {
        @aq4("/api/v1/user/pepperBonus/signIn")
        fun applyToPepperBonus(): mq4<ApplyToPepperBonusResponse>

        @tp4("/api/v1/user/pepperBonus/getEligibility")
        fun getEligibility(): mq4<PepperBonusEligibilityResponse>
    }

    private val service: PepperBonusService = adapter.createService(PepperBonusService::class.java)

    /**
     * No argument is sent. The request carries nothing from the caller.
     */
    fun applyToPepperBonus(): mq4<ApplyToPepperBonusResponse> =
            service.applyToPepperBonus().b(cx4.d())

    fun getEligibility(): mq4<PepperBonusEligibilityResponse> =
            service.getEligibility().b(cx4.d())
}
