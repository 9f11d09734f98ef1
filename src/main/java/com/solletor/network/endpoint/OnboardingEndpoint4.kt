package com.solletor.network.endpoint

import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswersRequestV2
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.util.getCountryCode
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.OnboardingNetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4
import unnamed.tp4
import unnamed.wr4

@Singleton
class OnboardingEndpoint
@Inject
constructor(adapter: OnboardingNetworkConfig) {
    interface OnboardingService {
        /**
         * This is the only call here under /v1 rather than /api/v2. Its response is not returned
         * as is: requestPhoneVerification reduces it to an onboarding version.
         */
        @aq4("/v1/user/requestPhoneVerification")
        fun requestPhoneVerification(@pp4 request: PhoneVerificationRequest)
                : mq4<PhoneVerificationResponse>

        @aq4("/api/v2/user/validatePhoneCode")
        fun validatePhoneCode(@pp4 request: ValidatePhoneCodeRequestV2)
                : mq4<CodeVerificationResponseV2>

        @aq4("/api/v2/user/setEmailAddress")
        fun setEmailAddressV2(@pp4 request: SetEmailRequestV2): mq4<PhaseData>

        @aq4("/api/v2/user/partnerDetails")
        fun setPartnerDetails(@pp4 request: SetPartnerDetailsRequestV2): mq4<PhaseData>

        @aq4("/api/v2/user/approveInviter")
        fun setInviterApproval(@pp4 request: SetInviterApprovalRequest): mq4<PhaseData>

        @aq4("/api/v2/user/personalDetails")
        fun sendDocumentsDetails(@pp4 request: PersonalDetailsRequest): mq4<PhaseData>

        @aq4("/api/v2/user/liveness")
        fun setLivenessResult(@pp4 request: SetLivenessResultRequest): mq4<PhaseData>

        @aq4("/api/v2/user/setTermsAndConditions")
        fun setTermsAndConditions(@pp4 request: SetTermsAndConditionsV2): mq4<PhaseData>

        @aq4("/api/v2/user/onboarding/process")
        fun createProcessV2(@pp4 request: CreateProcessRequest): mq4<PhaseData>

        @aq4("/api/v2/user/setCycleDate")
        fun setCycleDateV2(@pp4 request: SetCycleDateRequestV2): mq4<PhaseData>

        @aq4("/api/v2/user/partyDeclaration")
        fun setPartyDeclaration(@pp4 request: ApproveInitialQuestionsRequest): mq4<PhaseData>

        @aq4("/api/v2/user/kyc")
        fun sendKycAnswersV2(@pp4 request: KycAnswersRequestV2): mq4<PhaseData>

        /**
         * This is the only call that takes no parameter. The phase comes back without the client
         * sending any state.
         */
        @tp4("/api/v2/user/nextPhase")
        fun getNextPhase(): mq4<PhaseData>
    }

    // The service is built once, when the endpoint is constructed. With @Singleton, every caller
    // shares this one instance.
    private val service: OnboardingService = adapter.createService(OnboardingService::class.java)

    // Every public method here applies .b(cx4.d()) to the service result before returning it. A
    // new method should do the same so it behaves like the rest.
    fun createProcess(phone: String, obType: ProcessObType): mq4<PhaseData> =
            service.createProcessV2(CreateProcessRequest(phone, obType))
                    .b(cx4.d())

    fun setPartnerDetails(inviteePhoneNumber: String,
                          partnerDetail: String?): mq4<PhaseData> = service
            .setPartnerDetails(SetPartnerDetailsRequestV2(inviteePhoneNumber, partnerDetail))
            .b(cx4.d())

    fun validatePhoneCode(phone: String, code: String): mq4<CodeVerificationResponseV2> =
            service.validatePhoneCode(ValidatePhoneCodeRequestV2(phone, code))
                    .b(cx4.d())

    fun setEmailAddress(emailAddress: String): mq4<PhaseData> =
            service.setEmailAddressV2(SetEmailRequestV2(emailAddress))
                    .b(cx4.d())

    fun submitPersonalDetails(idCardDetails: IdCardDetails,
                              secondaryCardDetails: SecondaryCardDetails,
                              isBiometric: Boolean): mq4<PhaseData> {
        // The document type is always IDC. Place of birth goes through getCountryCode before
        // sending. isBiometric picks the CaptureMode.
        val details = PersonalDetailsData(
                DocumentType.IDC,
                idCardDetails.idcNumber,
                getCountryCode(idCardDetails.idcPlaceOfBirth),
                idCardDetails.idcDateOfBirth,
                idCardDetails.idcIssueDate,
                idCardDetails.idcExpiryDate,
                if (isBiometric) CaptureMode.Biometric else CaptureMode.Regular
                )
        // Joins the two names with one space, so "Ann" and "Lee" give "Ann Lee". An empty part
        // leaves a leading or trailing space.
        val clientName = "${secondaryCardDetails.givenName} ${secondaryCardDetails.familyName}"
        // The name comes from the secondary card, but every document field comes from the ID card.
        return service.sendDocumentsDetails(PersonalDetailsRequest(details, clientName))
                .b(cx4.d())
    }

    fun setLivenessResult(result: CheckResult): mq4<PhaseData> =
            service.setLivenessResult(SetLivenessResultRequest(result))
                    .b(cx4.d())

    // Arguments go to SetTermsAndConditionsV2 strictly by position. Eight of them are Booleans, so
    // swapping two still compiles but sends the wrong consents.
    fun setTermsAndConditions(visitPublicUSPermission: Boolean,
                              dataSharingDerivativePermission: Boolean,
                              dataSharingPermission: Boolean,
                              residenceDeclared: Boolean,
                              privacyPolicyVersionConfirm: Boolean,
                              termsAndConditionsVersionConfirm: Boolean,
                              paymentServicesActVersionConfirm: Boolean,
                              termsOfBusinessOfBanksVersionConfirm: Boolean,
                              termsSignedVersion: String):
            mq4<PhaseData> = service.setTermsAndConditions(SetTermsAndConditionsV2(
            visitPublicUSPermission,
            dataSharingDerivativePermission,
            dataSharingPermission,
            residenceDeclared,
            privacyPolicyVersionConfirm,
            termsAndConditionsVersionConfirm,
            paymentServicesActVersionConfirm,
            termsOfBusinessOfBanksVersionConfirm,
            termsSignedVersion))
            .b(cx4.d())

    // cycleDate is passed on as given, with no range check here.
    fun setCycleDate(cycleDate: Int): mq4<PhaseData> =
            service.setCycleDateV2(SetCycleDateRequestV2(cycleDate))
                    .b(cx4.d())

    fun approveInitialQuestions(questions: List<InitialQuestionApproval>): mq4<PhaseData> =
            service.setPartyDeclaration(ApproveInitialQuestionsRequest(questions))
                    .b(cx4.d())

    // The KYC request is sent as built by the caller. No wrapper is added, unlike the other calls.
    fun sendKycAnswers(kycRequest: KycAnswersRequestV2): mq4<PhaseData> =
            service.sendKycAnswersV2(kycRequest).b(cx4.d())

    fun setInviterApproval(approvalState: InviterApproveState): mq4<PhaseData> =
            service.setInviterApproval(SetInviterApprovalRequest(approvalState))
                    .b(cx4.d())

    fun getNextPhase(): mq4<PhaseData> =
            service.getNextPhase()
                    .b(cx4.d())

    // Only the version survives the mapping. Every other field of PhoneVerificationResponse is
    // dropped here.
    fun requestPhoneVerification(phone: String, contextData: String): mq4<OnboardingData.OnboardingVersion> =
        service.requestPhoneVerification(PhoneVerificationRequest(phone, contextData))
            .b(cx4.d())
            .g(OnboardingVersionMapper)

    private object OnboardingVersionMapper : wr4<PhoneVerificationResponse, OnboardingData.OnboardingVersion> {
        override fun call(response: PhoneVerificationResponse): OnboardingData.OnboardingVersion =
            if (response.obVersion == "v2") {
                OnboardingData.OnboardingVersion.V2
            } else {
                OnboardingData.OnboardingVersion.V1
            }
    }
}
