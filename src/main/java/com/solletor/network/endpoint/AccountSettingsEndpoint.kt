package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.bq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4

class AccountSettingsEndpoint @Inject constructor(adapter: NetworkConfig) {

    private val service: AccountSettingsService = adapter.a(AccountSettingsService::class.java)

    /**
     * Both the old and the new password travel in one SaveNewPasswordRequest body.
     */
    fun saveNewPassword(oldPassword: String, newPassword: String): mq4<Void> {
        return service.saveNewPassword(SaveNewPasswordRequest(oldPassword, newPassword))
                .b(cx4.d())
    }

    fun sendAppReviewFeedback(feedbackType: String, feedbackText: String): mq4<Void> {
        return service.sendAppReviewFeedback(SendAppReviewFeedbackRequest(feedbackType, feedbackText))
                .b(cx4.d())
    }

    /**
     * The signed terms version is sent as a Long inside UpdateTermsSignedVersionRequest.
     */
    fun updateTermsSignedVersion(version: Long): mq4<Void> {
        return service.updateTermsSignedVersion(UpdateTermsSignedVersionRequest(version))
                .b(cx4.d())
    }

    fun setEmail(email: String): mq4<SetEmailResponse> {
        return service.setEmail(SetEmailRequest(email))
                .b(cx4.d())
    }
    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface AccountSettingsService {
        @aq4("/user/changePassword")
        fun saveNewPassword(@pp4 request: SaveNewPasswordRequest): mq4<Void>

        @aq4("/api/v1/user/feedback")
        fun sendAppReviewFeedback(@pp4 request: SendAppReviewFeedbackRequest): mq4<Void>

        @aq4("/api/v1/user/terms")
        fun updateTermsSignedVersion(@pp4 request: UpdateTermsSignedVersionRequest): mq4<Void>

        /**
         * setEmail uses bq4, while the other three calls here use aq4. It is also the only one
         * with a typed response.
         */
        @bq4("/api/v1/user/setEmail")
        fun setEmail(@pp4 request: SetEmailRequest): mq4<SetEmailResponse>
    }
}
