/*
 * Wraps four account-settings calls to the server. Each public method packs its arguments into a
 * request body and calls the matching method of a Retrofit-generated AccountSettingsService. It
 * returns the resulting Observable set to subscribe on the io scheduler. The service is built once
 * per instance from the injected NetworkConfig, and no other state is shared between calls. No
 * request is sent until a caller subscribes, and each further subscription sends it again.
 */
package com.solletor.network.endpoint

import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import retrofit2.http.PUT
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body

class AccountSettingsEndpoint @Inject constructor(adapter: NetworkConfig) {

    /**
     * Built once in the constructor, and every method below reuses it.
     */
    private val service: AccountSettingsService = adapter.createService(AccountSettingsService::class.java)

    fun saveNewPassword(oldPassword: String, newPassword: String): Observable<Void> {
        return service.saveNewPassword(SaveNewPasswordRequest(oldPassword, newPassword))
                .subscribeOn(Schedulers.io())
    }

    fun sendAppReviewFeedback(feedbackType: String, feedbackText: String): Observable<Void> {
        return service.sendAppReviewFeedback(SendAppReviewFeedbackRequest(feedbackType, feedbackText))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The version goes to the server as given, and nothing here compares it with an earlier value.
     */
    fun updateTermsSignedVersion(version: Long): Observable<Void> {
        return service.updateTermsSignedVersion(UpdateTermsSignedVersionRequest(version))
                .subscribeOn(Schedulers.io())
    }

    fun setEmail(email: String): Observable<SetEmailResponse> {
        return service.setEmail(SetEmailRequest(email))
                .subscribeOn(Schedulers.io())
    }
    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface AccountSettingsService {
        /**
         * Unlike the other three paths, this one has no /api/v1 prefix.
         */
        @POST("/user/changePassword")
        fun saveNewPassword(@Body request: SaveNewPasswordRequest): Observable<Void>

        @POST("/api/v1/user/feedback")
        fun sendAppReviewFeedback(@Body request: SendAppReviewFeedbackRequest): Observable<Void>

        @POST("/api/v1/user/terms")
        fun updateTermsSignedVersion(@Body request: UpdateTermsSignedVersionRequest): Observable<Void>

        /**
         * setEmail uses PUT, while the other three calls here use POST. It is also the only one
         * with a typed response.
         */
        @PUT("/api/v1/user/setEmail")
        fun setEmail(@Body request: SetEmailRequest): Observable<SetEmailResponse>
    }
}
