/*
 * Runs onboarding calls for phone code validation, account age selection, third-party tokens and
 * limit details. The service is built from OnboardingNetworkClient rather than NetworkConfig. Each
 * method wraps its arguments in a request body or query parameters and subscribes on the io
 * scheduler. Singleton scope shares one service instance among all users.
 */
package com.solletor.network.endpoint

import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.user.CodeVerificationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import unnamed.OnboardingNetworkClient
import rx.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingRxEndpoint @Inject constructor(adapter: OnboardingNetworkClient){

    private val service: OnboardingService = adapter.createService(OnboardingService::class.java)


    fun validatePhoneCode(phone: String, code: String,onboardingType: OnBoardingAgeType): Observable<CodeVerificationResponse> {
        // The OnBoardingAgeType is sent as its enum name string here. setAccountAgeSelection, by
        // contrast, passes the enum value itself into SetAgeSelectionRequest, so the two bodies
        // serialize the type by different routes.
        return service.validatePhoneCode(ValidatePhoneCodeRequest(phone, code,onboardingType.name))
                .subscribeOn(Schedulers.io())
    }

    fun setAccountAgeSelection(onboardingType: OnBoardingAgeType):  Observable<SetAgeSelectionResponse> {
        return service.accountAgeSelection(SetAgeSelectionRequest(onboardingType))
                .subscribeOn(Schedulers.io())
    }

    fun getThirdPartyToken(tokenType: ThirdPartyType, uuid: String):  Observable<ThirdPartyTokenResponse> {
        // Retrofit turns a non-String query value such as tokenType into text, by default with
        // toString. The uuid travels under the query name "UUID".
        return service.getThirdPartyToken(tokenType, uuid)
                .subscribeOn(Schedulers.io())
    }

    fun getOnboardingLimitDetails():  Observable<OnboardingLimitDetails> {
        return service.getOnboardingLimitDetails()
                .subscribeOn(Schedulers.io())
    }

    interface OnboardingService {
        @POST("/v1/user/validatePhoneCode")
        fun validatePhoneCode(@Body request: ValidatePhoneCodeRequest): Observable<CodeVerificationResponse>

        @POST("/v1/user/accountAgeSelection")
        fun accountAgeSelection(@Body request: SetAgeSelectionRequest): Observable<SetAgeSelectionResponse>

        @GET("/v1/thirdParty/getToken")
        fun getThirdPartyToken(@Query("tokenType") tokenType: ThirdPartyType, @Query("UUID") UUID: String): Observable<ThirdPartyTokenResponse>

        /**
         * Unlike the other onboarding paths, this one has no /v1 prefix.
         */
        @GET("/limit/getLimitDetails")
        fun getOnboardingLimitDetails(): Observable<OnboardingLimitDetails>
    }
}
