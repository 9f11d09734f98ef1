/*
 * Covers password recovery and identity checks on the onboarding client. forgotPassword and
 * validateOtp put the phone number into the path. validateIdentificationAnswers posts the answers
 * together with an optional session id. Each call is subscribed on the io scheduler. Like
 * CoordinationEndpoint, this class has no Singleton annotation, so each injected instance builds
 * its own service.
 */
package com.solletor.network.endpoint

import retrofit2.http.Body
import retrofit2.http.Path as NamedParam
import rx.Observable
import unnamed.OnboardingNetworkClient
import retrofit2.http.POST
import retrofit2.http.Query
import rx.schedulers.Schedulers
import javax.inject.Inject

class VerificationEndpoint @Inject constructor(adapter: OnboardingNetworkClient) {
    private val service = adapter.createService(VerificationService::class.java)

    fun forgotPassword(phoneNumber: String): Observable<Void> {
        return service.forgotPassword(phoneNumber).subscribeOn(Schedulers.io())
    }

    fun validateOtp(phoneNumber: String, otp: String): Observable<ValidateOTPResponse> {
        return service.validateOTP(phoneNumber, otp).subscribeOn(Schedulers.io())
    }

    fun validateIdentificationAnswers(answers: List<QuestionAnswerItem>, sessionId: String?): Observable<Void> {
        // A null sessionId is placed into the request body as it is; no check is made here.
        return service.validateIdentificationAnswers(ValidateIdentificationAnswerRequest(answers, sessionId))
                .subscribeOn(Schedulers.io())
    }

    interface VerificationService {

        @POST("/v1/user/{phoneNumber}/forgotPassword")
        fun forgotPassword(@NamedParam("phoneNumber") phoneNumber: String): Observable<Void>

        /**
         * The phone number goes into the path and the otp into the query string of a POST that
         * carries no body.
         */
        @POST("/v1/user/{phoneNumber}/validateOTP")
        fun validateOTP(@NamedParam("phoneNumber") phoneNumber: String, @Query("otp") otp: String): Observable<ValidateOTPResponse>

        @POST("/v1/user/validateIdentificationAnswers")
        fun validateIdentificationAnswers(@Body request: ValidateIdentificationAnswerRequest): Observable<Void>
    }
}
