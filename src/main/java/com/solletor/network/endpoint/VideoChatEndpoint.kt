/*
 * Wraps three onboarding and video-chat HTTP calls behind methods that return Rx Observables. A
 * Retrofit service is created once from the client when the endpoint is built. Each public method
 * forwards to that service and moves subscription onto the io scheduler, so the work starts off
 * the calling thread once subscribed.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.OnboardingNetworkClient
import unnamed.VideoChatScheduleResponse
import retrofit2.http.POST
import rx.schedulers.Schedulers
import retrofit2.http.Path
import rx.Observable
import retrofit2.http.GET

/**
 * Built from OnboardingNetworkClient, not the NetworkConfig the other endpoints take.
 */
class VideoChatEndpoint @Inject constructor(adapter: OnboardingNetworkClient) {

    private val service: OnboardingService = adapter.createService(OnboardingService::class.java)

    /**
     * subscribeOn moves only the subscription work onto the io scheduler; the thread on which
     * results are observed is left to the caller.
     */
    fun getAvailableTimeSlots(): Observable<AvailableTimeSlots> {
        return service.getAvailableTimeSlots()
                .subscribeOn(Schedulers.io())
    }

    fun getOnboardingStatus(): Observable<OnboardingStatusResponse> {
        return service.getOnboardingStatus()
                .subscribeOn(Schedulers.io())
    }

    /**
     * time goes verbatim into the {desiredTime} path segment; nothing here formats or checks it.
     */
    fun scheduleVideoChat(time: String): Observable<VideoChatScheduleResponse> {
        return service.scheduleVideoChat(time)
                .subscribeOn(Schedulers.io())
    }

    interface OnboardingService {
        @GET("/v1/user/onboardingStatus")
        fun getOnboardingStatus(): Observable<OnboardingStatusResponse>

        @POST("/v1/videoChat/schedule/{desiredTime}")
        fun scheduleVideoChat(@Path("desiredTime") desiredTimeSlot: String): Observable<VideoChatScheduleResponse>

        @GET("/v1/videoChat/getAvailableTimeSlots")
        fun getAvailableTimeSlots(): Observable<AvailableTimeSlots>


    }

}
