/*
 * Runs the onboarding REST calls. Each public method builds a request body if one is needed and
 * gets a Retrofit Call from the private OnboardingService interface. It then runs the call through
 * the injected adapter's executeCall inside Task.callInBackground, so the caller gets a bolts Task
 * that completes off the calling thread. The service proxy and the executor both come from the
 * same adapter instance, so every call shares its setup. The private request classes reshape the
 * caller's models into JSON bodies: they compact dates and pick driver-licence or passport fields.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswersRequest
import com.solletor.model.login.LoginStateResponse
import com.solletor.model.user.AccountScoringResponse
import com.solletor.model.user.personaldetails.CreditCardDetails
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.util.FinanceFormatter
import com.solletor.util.toCompactDate
import com.google.gson.annotations.SerializedName
import unnamed.NetworkClient
import unnamed.OnboardingTokenHeaders
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.Call
import retrofit2.http.GET
import bolts.Task
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as one instance per injector; the only state is the two adapter-derived references set at
 * construction, so methods may be called in any order and from any thread that can start a Task.
 */
@Singleton
class OnboardingEndpoint @Inject constructor(
        adapter: OnboardingTokenHeaders,
        onboardingData: OnboardingData
) {

    /**
     * The adapter is used both as the executor here and as the service factory below;
     * executeCall's return value becomes the Task's result.
     */
    private val executor: NetworkClient<*> = adapter
    /**
     * The Retrofit proxy is created once and reused by every method.
     */
    private val service = adapter.createService(OnboardingService::class.java)

    /**
     * The Task result is a Void, so completion is the only signal; an exception thrown inside the
     * callable leaves the Task faulted.
     */
    fun setEmailAddress(email: String): Task<Void> {
        return Task.callInBackground {
            val request = SetEmailAddressRequest(email)
            val call = service.setEmailAddress(request)
            executor.executeCall(call)
        }
    }

    /**
     * A plain GET with no parameters; the parsed AccountScoringResponse is the Task result.
     */
    fun getAccountScoring(): Task<AccountScoringResponse> {
        return Task.callInBackground {
            val call = service.fetchAccountScoring()
            executor.executeCall(call)
        }
    }

    /**
     * The cycle date string is sent exactly as given, with no toCompactDate conversion, unlike the
     * document dates.
     */
    fun setCreditCycleDate(newCycleDate: String): Task<Void> {
        return Task.callInBackground {
            val request = SetCreditCycleDateRequest(newCycleDate)
            val call = service.setCreditCycleDate(request)
            executor.executeCall(call)
        }
    }

    /**
     * Building the request can overwrite secondaryCardDetails.idNumber on the caller's own object
     * (see DocumentsDetailsRequest), so the change is visible after this returns; a null
     * creditCardDetails leaves every cc field null.
     */
    fun submitDocumentsDetails(
            idCardDetails: IdCardDetails,
            secondaryCardDetails: SecondaryCardDetails,
            creditCardDetails: CreditCardDetails?,
            isBiometricIdc: Boolean
    ): Task<Void> {

        return Task.callInBackground {
            val request = DocumentsDetailsRequest(idCardDetails, secondaryCardDetails,
                    creditCardDetails, isBiometricIdc)
            val call = service.submitDocumentsDetails(request)
            executor.executeCall(call)
        }
    }

    /**
     * Same flow as submitDocumentsDetails but without credit card data, posted to the separate
     * documentsDetailsYoung path.
     */
    fun submitDocumentsDetailsYoung(
            idCardDetails: IdCardDetails,
            secondaryCardDetails: SecondaryCardDetails,
            isBiometricIdc: Boolean
    ): Task<Void> {

        return Task.callInBackground {
            val request = DocumentsDetailsYoungRequest(idCardDetails, secondaryCardDetails, isBiometricIdc)
            val call = service.submitDocumentsDetailsYoung(request)
            executor.executeCall(call)
        }
    }

    /**
     * The nullable product flags are passed through unchanged, so null reaches TermsRequest as
     * null; the response is a LoginStateResponse rather than Void.
     */
    fun setTermsAndConditions(
            currentAccountLimit: Boolean?,
            creditCardLimit: Boolean?,
            foreignCurrency: Boolean?,
            lendingLoans: Boolean?,
            savings: Boolean?,
            isImported: Boolean,
            termsSignedVersion: Long,
            approvedMarketing: Boolean
    ): Task<LoginStateResponse> {
        return Task.callInBackground {
            // a single marketing consent is sent for both e-mail and SMS
            val request = TermsRequest(
                    currentAccountLimit,
                    creditCardLimit,
                    foreignCurrency,
                    lendingLoans,
                    savings,
                    isImported,
                    termsSignedVersion,
                    approvedMarketing,
                    approvedMarketing
            )
            val call = service.setTermsAndConditions(request)
            executor.executeCall(call)
        }
    }

    /**
     * The context data is sent as the context_data query parameter, not in a body.
     */
    fun createToken(
            deviceRegistrationContextData: String
    ): Task<RequestTokenResponse> {
        return Task.callInBackground {
            val call = service.createToken(deviceRegistrationContextData)
            executor.executeCall(call)
        }
    }

    /**
     * The caller's KycAnswersRequest is posted unchanged as the body.
     */
    fun submitKycAnswers(request: KycAnswersRequest): Task<Void> {
        return Task.callInBackground {
            val call = service.submitKycAnswers(request)
            executor.executeCall(call)
        }
    }

    @Keep
    private class DocumentsDetailsRequest(
            idCardDetails: IdCardDetails,
            secondaryCardDetails: SecondaryCardDetails,
            creditCardDetails: CreditCardDetails?,
            isBiometricIdc: Boolean
    ) {
        private val idcNumber: String?
        private val idcDateOfBirth: String
        private val idcIssueDate: String
        /**
         * Stays false unless the secondary card is not a driver licence, in which case the init
         * block sets it to true.
         */
        private var isPassportFileUploaded: Boolean? = false
        private var isDriverLicenseFileUploaded: Boolean? = false
        /**
         * Always true; it supplies the true value for whichever secondary-document flag the card
         * type selects.
         */
        private val isIdcFileUploaded: Boolean?
        private val isBiometricIdc: Boolean
        /**
         * Null both when the card has no expiry date and when that date is an empty string, so
         * toCompactDate never sees "".
         */
        private val idcBiometricExpiryDate: String?
        private val dlIdNumber: String
        private val dlFamilyName: String
        private val dlGivenNames: String
        private val ppIdNumber: String
        private val ppFamilyName: String
        private val ppGivenNames: String
        private val ccNumber: String?
        private val ccExpiryDate: String?
        private val ccBankCode: String?
        private val ccBranchNo: String?
        private val ccAcctNo: String?

        init {
            idcNumber = idCardDetails.idcNumber
            idcDateOfBirth = idCardDetails.idcDateOfBirth.toCompactDate()
            idcIssueDate = idCardDetails.idcIssueDate.toCompactDate()
            isIdcFileUploaded = true
            this.isBiometricIdc = isBiometricIdc
            // For example, null gives null, "" gives null, and any non-empty value gives its
            // toCompactDate form.
            idcBiometricExpiryDate = idCardDetails.idcExpiryDate?.let {
                if (it.isNotEmpty()) {
                    it.toCompactDate()
                } else {
                    null
                }
            }

            // a usable ID card number replaces the secondary card's ID number
            if (idcNumber?.length ?: 0 > 2) {
                // The comparison reads (length ?: 0) > 2. A null number gives 0, so no change;
                // "12" is kept out; "123" overwrites the caller's idNumber.
                secondaryCardDetails.idNumber = idcNumber
            }
            // only this is different between passport and DL
            if (secondaryCardDetails.cardType == SecondaryCardDetails.Type.DRIVER_LICENCE) {
                // Only the chosen document's upload flag becomes true; the other keeps its false
                // default.
                isDriverLicenseFileUploaded = isIdcFileUploaded
                // Read after the possible overwrite above, so this may be the ID card number
                // rather than the licence's own.
                dlIdNumber = secondaryCardDetails.idNumber
                dlFamilyName = secondaryCardDetails.familyName
                dlGivenNames = secondaryCardDetails.givenName
                // The unused passport fields get empty strings, not null.
                ppIdNumber = EMPTY_STRING
                ppFamilyName = EMPTY_STRING
                ppGivenNames = EMPTY_STRING
            } else {
                // Every card type other than DRIVER_LICENCE is handled as a passport.
                isPassportFileUploaded = isIdcFileUploaded
                ppIdNumber = secondaryCardDetails.idNumber
                ppFamilyName = secondaryCardDetails.familyName
                ppGivenNames = secondaryCardDetails.givenName
                dlIdNumber = EMPTY_STRING
                dlFamilyName = EMPTY_STRING
                dlGivenNames = EMPTY_STRING
            }

            // With no credit card, all five cc fields are null.
            ccNumber = creditCardDetails?.ccNumber
            // Month and year are merged into one string by FinanceFormatter.formatExpiryDate.
            ccExpiryDate = creditCardDetails?.run {
                FinanceFormatter.formatExpiryDate(ccExpiryDateMonth, ccExpiryDateYear)
            }
            ccBankCode = creditCardDetails?.ccBankCode
            ccBranchNo = creditCardDetails?.ccBranchNo
            ccAcctNo = creditCardDetails?.ccAcctNo
        }

        companion object {
            private const val EMPTY_STRING = ""
        }
    }

    /**
     * Repeats the DocumentsDetailsRequest mapping without cc fields, so a change to either mapping
     * must be made in both.
     */
    @Keep
    private class DocumentsDetailsYoungRequest(
            idCardDetails: IdCardDetails,
            secondaryCardDetails: SecondaryCardDetails,
            isBiometricIdc: Boolean
    ) {
        private val idcNumber: String?
        private val idcDateOfBirth: String
        /**
         * Both dates are non-null and always pass through toCompactDate.
         */
        private val idcIssueDate: String
        private var isPassportFileUploaded: Boolean? = false
        private var isDriverLicenseFileUploaded: Boolean? = false
        private val isIdcFileUploaded: Boolean?
        private val isBiometricIdc: Boolean
        private val idcBiometricExpiryDate: String?
        private val dlIdNumber: String
        private val dlFamilyName: String
        private val dlGivenNames: String
        private val ppIdNumber: String
        private val ppFamilyName: String
        private val ppGivenNames: String

        init {
            idcNumber = idCardDetails.idcNumber
            idcDateOfBirth = idCardDetails.idcDateOfBirth.toCompactDate()
            idcIssueDate = idCardDetails.idcIssueDate.toCompactDate()
            isIdcFileUploaded = true
            this.isBiometricIdc = isBiometricIdc
            idcBiometricExpiryDate = idCardDetails.idcExpiryDate?.let {
                if (it.isNotEmpty()) {
                    it.toCompactDate()
                } else {
                    null
                }
            }

            // a usable ID card number replaces the secondary card's ID number
            if (idcNumber?.length ?: 0 > 2) {
                // Same rule as above: numbers longer than two characters overwrite the caller's
                // secondary card idNumber.
                secondaryCardDetails.idNumber = idcNumber
            }
            // only this is different between passport and DL
            if (secondaryCardDetails.cardType == SecondaryCardDetails.Type.DRIVER_LICENCE) {
                isDriverLicenseFileUploaded = isIdcFileUploaded
                dlIdNumber = secondaryCardDetails.idNumber
                dlFamilyName = secondaryCardDetails.familyName
                dlGivenNames = secondaryCardDetails.givenName
                ppIdNumber = EMPTY_STRING
                ppFamilyName = EMPTY_STRING
                ppGivenNames = EMPTY_STRING
            } else {
                isPassportFileUploaded = isIdcFileUploaded
                ppIdNumber = secondaryCardDetails.idNumber
                ppFamilyName = secondaryCardDetails.familyName
                ppGivenNames = secondaryCardDetails.givenName
                dlIdNumber = EMPTY_STRING
                dlFamilyName = EMPTY_STRING
                dlGivenNames = EMPTY_STRING
            }
        }

        companion object {
            private const val EMPTY_STRING = ""
        }
    }

    /**
     * Only the two marketing fields are renamed, to email and sms; every other key is its field
     * name. isImported is nullable here even though setTermsAndConditions always passes a value.
     */
    @Keep
    private class TermsRequest(
            private val currentAccountLimit: Boolean?,
            private val creditCardLimit: Boolean?,
            private val foreignCurrency: Boolean?,
            private val lendingLoans: Boolean?,
            val savings: Boolean?,
            private val isImported: Boolean?,
            private val termsSignedVersion: Long,
            @SerializedName("email")
            val approvedEmailMarketing: Boolean,
            @SerializedName("sms")
            val approvedSmsMarketing: Boolean
    )

    /**
     * Serialized as a single cycleDate key.
     */
    @Keep
    private class SetCreditCycleDateRequest(private val cycleDate: String)

    /**
     * Serialized as a single email key.
     */
    @Keep
    private class SetEmailAddressRequest(val email: String)

    /**
     * Three non-null flags, each sent under its field name.
     */
    @Keep
    private class SendConditionsRequest(
            val isForeignCurrency: Boolean,
            val isSavings: Boolean,
            val isLoans: Boolean
    )

    /**
     * All six address parts are non-null strings.
     */
    @Keep
    private class SubmitMailingAddressRequest(
            val city: String,
            val address: String,
            private val houseNumber: String,
            private val zip: String,
            private val mailbox: String,
            private val apartmentNumber: String
    )

    /**
     * Only deviceToken takes a value; the four other fields are fixed at null.
     */
    @Keep
    private class UserCreateRequest(
            private val deviceToken: String
    ) {
        private val email: String? = null
        private val name: String? = null
        private val facebookId: String? = null
        private val faucetToken: String? = null
    }

    @Keep
    private class SignatureRequest {
        /**
         * A constant true flag is the whole body.
         */
        private val isSignatureFileUploaded = true
    }

    /**
     * Public because createToken returns it; only token is readable by callers, while
     * onboardingTokenExpires is private.
     */
    @Keep
    class RequestTokenResponse(
            val token: String,
            private val onboardingTokenExpires: String
    )

    /**
     * Every path starts with a slash, so Retrofit resolves it against the base URL's host and
     * drops any path in the base URL.
     */
    private interface OnboardingService {
        @POST("/v1/user/setEmailAddress")
        fun setEmailAddress(@Body setEmailAddressRequest: SetEmailAddressRequest): Call<Void>

        @GET("/v1/user/getAccountScoring")
        fun fetchAccountScoring(): Call<AccountScoringResponse>

        @POST("/v1/user/setCycleDate")
        fun setCreditCycleDate(@Body setCreditCycleDateRequest: SetCreditCycleDateRequest): Call<Void>

        @POST("/v1/user/documentsDetails")
        fun submitDocumentsDetails(@Body request: DocumentsDetailsRequest): Call<Void>

        @POST("/v1/user/documentsDetailsYoung")
        fun submitDocumentsDetailsYoung(@Body request: DocumentsDetailsYoungRequest): Call<Void>

        @POST("/v1/user/setTermsAndConditions")
        fun setTermsAndConditions(@Body termsRequest: TermsRequest): Call<LoginStateResponse>

        /**
         * A POST that carries its only input in the query string.
         */
        @POST("/v1/user/createToken")
        fun createToken(@Query("context_data") contextData: String): Call<RequestTokenResponse>

        /**
         * Unlike the other paths, this one is outside /v1/user.
         */
        @POST("/v1/kyc")
        fun submitKycAnswers(@Body kycAnswersRequest: KycAnswersRequest): Call<Void>
    }
}
