/*
 * Wraps the onboarding server calls in one injectable class. The injected OnboardingNetworkConfig
 * builds a Retrofit implementation of the nested OnboardingService once per instance. Each public
 * method packs its arguments into a request object, calls one service method and returns the
 * resulting Observable. Most calls answer with PhaseData. Code validation returns its own response
 * type, and phone verification is the one call whose response is transformed, into an onboarding
 * version.
 */
package com.solletor.network.endpoint

import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswersRequestV2
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.util.getCountryCode
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.OnboardingNetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import rx.functions.Func1

@Singleton
class OnboardingV2RxEndpoint
@Inject
constructor(adapter: OnboardingNetworkConfig) {
    interface OnboardingService {
        /**
         * The only call on a /v1 path. Its raw response is never returned to callers;
         * requestPhoneVerification maps it first.
         */
        @POST("/v1/user/requestPhoneVerification")
        fun requestPhoneVerification(@Body request: PhoneVerificationRequest)
                : Observable<PhoneVerificationResponse>

        @POST("/api/v2/user/validatePhoneCode")
        fun validatePhoneCode(@Body request: ValidatePhoneCodeRequestV2)
                : Observable<CodeVerificationResponseV2>

        @POST("/api/v2/user/setEmailAddress")
        fun setEmailAddressV2(@Body request: SetEmailRequestV2): Observable<PhaseData>

        @POST("/api/v2/user/partnerDetails")
        fun setPartnerDetails(@Body request: SetPartnerDetailsRequestV2): Observable<PhaseData>

        @POST("/api/v2/user/approveInviter")
        fun setInviterApproval(@Body request: SetInviterApprovalRequest): Observable<PhaseData>

        @POST("/api/v2/user/personalDetails")
        fun sendDocumentsDetails(@Body request: PersonalDetailsRequest): Observable<PhaseData>

        @POST("/api/v2/user/liveness")
        fun setLivenessResult(@Body request: SetLivenessResultRequest): Observable<PhaseData>

        @POST("/api/v2/user/setTermsAndConditions")
        fun setTermsAndConditions(@Body request: SetTermsAndConditionsV2): Observable<PhaseData>

        @POST("/api/v2/user/onboarding/process")
        fun createProcessV2(@Body request: CreateProcessRequest): Observable<PhaseData>

        @POST("/api/v2/user/setCycleDate")
        fun setCycleDateV2(@Body request: SetCycleDateRequestV2): Observable<PhaseData>

        @POST("/api/v2/user/partyDeclaration")
        fun setPartyDeclaration(@Body request: ApproveInitialQuestionsRequest): Observable<PhaseData>

        @POST("/api/v2/user/kyc")
        fun sendKycAnswersV2(@Body request: KycAnswersRequestV2): Observable<PhaseData>

        /**
         * The only GET here: it takes no body and just asks the server for the current phase.
         */
        @GET("/api/v2/user/nextPhase")
        fun getNextPhase(): Observable<PhaseData>
    }

    // Every public method below calls through this one service instance.
    private val service: OnboardingService = adapter.createService(OnboardingService::class.java)

    // Every public method here applies .subscribeOn(Schedulers.io()) to the service result before returning it. A
    // new method should do the same so it behaves like the rest.
    fun createProcess(phone: String, obType: ProcessObType): Observable<PhaseData> =
            service.createProcessV2(CreateProcessRequest(phone, obType))
                    .subscribeOn(Schedulers.io())

    // partnerDetail may be null and is passed into the request unchanged; the invitee phone is
    // required.
    fun setPartnerDetails(inviteePhoneNumber: String,
                          partnerDetail: String?): Observable<PhaseData> = service
            .setPartnerDetails(SetPartnerDetailsRequestV2(inviteePhoneNumber, partnerDetail))
            .subscribeOn(Schedulers.io())

    fun validatePhoneCode(phone: String, code: String): Observable<CodeVerificationResponseV2> =
            service.validatePhoneCode(ValidatePhoneCodeRequestV2(phone, code))
                    .subscribeOn(Schedulers.io())

    fun setEmailAddress(emailAddress: String): Observable<PhaseData> =
            service.setEmailAddressV2(SetEmailRequestV2(emailAddress))
                    .subscribeOn(Schedulers.io())

    // Builds the document part of the request from the ID card: the document type is always IDC,
    // and the place of birth is converted with getCountryCode before sending. The capture mode
    // follows isBiometric, so true gives Biometric and false gives Regular.
    fun submitPersonalDetails(idCardDetails: IdCardDetails,
                              secondaryCardDetails: SecondaryCardDetails,
                              isBiometric: Boolean): Observable<PhaseData> {
        val details = PersonalDetailsData(
                IdentityDocumentType.IDC,
                idCardDetails.idcNumber,
                getCountryCode(idCardDetails.idcPlaceOfBirth),
                idCardDetails.idcDateOfBirth,
                idCardDetails.idcIssueDate,
                idCardDetails.idcExpiryDate,
                if (isBiometric) CaptureMode.Biometric else CaptureMode.Regular
                )
        // Joined with one space, so givenName "given" and familyName "family" become "given
        // family". If givenName is empty, the result starts with a space.
        val clientName = "${secondaryCardDetails.givenName} ${secondaryCardDetails.familyName}"
        return service.sendDocumentsDetails(PersonalDetailsRequest(details, clientName))
                .subscribeOn(Schedulers.io())
    }

    fun setLivenessResult(result: CheckResult): Observable<PhaseData> =
            service.setLivenessResult(SetLivenessResultRequest(result))
                    .subscribeOn(Schedulers.io())

    // All eight flags are Booleans passed by position into SetTermsAndConditionsV2 in this exact
    // order. Reordering the parameters here, or the fields of the request class, would swap
    // consents without any compile error.
    fun setTermsAndConditions(visitPublicUSPermission: Boolean,
                              dataSharingDerivativePermission: Boolean,
                              dataSharingPermission: Boolean,
                              residenceDeclared: Boolean,
                              privacyPolicyVersionConfirm: Boolean,
                              termsAndConditionsVersionConfirm: Boolean,
                              paymentServicesActVersionConfirm: Boolean,
                              termsOfBusinessOfBanksVersionConfirm: Boolean,
                              termsSignedVersion: String):
            Observable<PhaseData> = service.setTermsAndConditions(SetTermsAndConditionsV2(
            visitPublicUSPermission,
            dataSharingDerivativePermission,
            dataSharingPermission,
            residenceDeclared,
            privacyPolicyVersionConfirm,
            termsAndConditionsVersionConfirm,
            paymentServicesActVersionConfirm,
            termsOfBusinessOfBanksVersionConfirm,
            termsSignedVersion))
            .subscribeOn(Schedulers.io())

    // The Int is sent as it is; this method does no range check on the cycle date.
    fun setCycleDate(cycleDate: Int): Observable<PhaseData> =
            service.setCycleDateV2(SetCycleDateRequestV2(cycleDate))
                    .subscribeOn(Schedulers.io())

    // Posts to the partyDeclaration path. The list is wrapped unchanged, so an empty list is still
    // sent.
    fun approveInitialQuestions(questions: List<InitialQuestionApproval>): Observable<PhaseData> =
            service.setPartyDeclaration(ApproveInitialQuestionsRequest(questions))
                    .subscribeOn(Schedulers.io())

    // The caller builds the whole KYC request, and it goes out without any wrapping.
    fun sendKycAnswers(kycRequest: KycAnswersRequestV2): Observable<PhaseData> =
            service.sendKycAnswersV2(kycRequest).subscribeOn(Schedulers.io())

    fun setInviterApproval(approvalState: InviterApproveState): Observable<PhaseData> =
            service.setInviterApproval(SetInviterApprovalRequest(approvalState))
                    .subscribeOn(Schedulers.io())

    fun getNextPhase(): Observable<PhaseData> =
            service.getNextPhase()
                    .subscribeOn(Schedulers.io())

    // Unlike the other methods, this one does not return the server's response. It keeps only
    // obVersion, reduced by OnboardingVersionMapper to V1 or V2.
    fun requestPhoneVerification(phone: String, contextData: String): Observable<OnboardingData.OnboardingVersion> =
        service.requestPhoneVerification(PhoneVerificationRequest(phone, contextData))
            .subscribeOn(Schedulers.io())
            .map(OnboardingVersionMapper)

    // Compares with "v2" exactly and case-sensitively: "v2" gives V2, while "V2", "v3" or any
    // other value falls back to V1.
    private object OnboardingVersionMapper : Func1<PhoneVerificationResponse, OnboardingData.OnboardingVersion> {
        override fun call(response: PhoneVerificationResponse): OnboardingData.OnboardingVersion =
            if (response.obVersion == "v2") {
                OnboardingData.OnboardingVersion.V2
            } else {
                OnboardingData.OnboardingVersion.V1
            }
    }
}
