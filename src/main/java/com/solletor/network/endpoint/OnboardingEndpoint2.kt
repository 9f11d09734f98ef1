package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.OnboardingNetworkClient
import unnamed.VideoChatScheduleResponse
import unnamed.aq4
import unnamed.cx4
import unnamed.eq4
import unnamed.mq4
import unnamed.tp4

/**
 * Built from OnboardingNetworkClient, not the NetworkConfig the other endpoints take.
 */
class OnboardingEndpoint2 @Inject constructor(adapter: OnboardingNetworkClient) {

    private val service: OnboardingService = adapter.a(OnboardingService::class.java)

    fun getAvailableTimeSlots(): mq4<AvailableTimeSlots> {
        return service.getAvailableTimeSlots()
                .b(cx4.d())
    }

    fun getOnboardingStatus(): mq4<OnboardingStatusResponse> {
        return service.getOnboardingStatus()
                .b(cx4.d())
    }

    /**
     * time goes verbatim into the {desiredTime} path segment; nothing here formats or checks it.
     */
    fun scheduleVideoChat(time: String): mq4<VideoChatScheduleResponse> {
        return service.scheduleVideoChat(time)
                .b(cx4.d())
    }

    interface OnboardingService {
        @tp4("/v1/user/onboardingStatus")
        fun getOnboardingStatus(): mq4<OnboardingStatusResponse>

        @aq4("/v1/videoChat/schedule/{desiredTime}")
        fun scheduleVideoChat(@eq4("desiredTime") desiredTimeSlot: String): mq4<VideoChatScheduleResponse>

        @tp4("/v1/videoChat/getAvailableTimeSlots")
        fun getAvailableTimeSlots(): mq4<AvailableTimeSlots>


    }

}
