/*
 * Lists the phase names that Gson reads from and writes to dotted wire strings. Matching goes
 * through each SerializedName value, not the constant's name. Gson maps a string that matches no
 * value to null.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class NextPhaseName {

    @SerializedName("APP.INVITER.PENDING")
    INVITER_PENDING,

    @SerializedName("APP.INVITEE.CONFIRM")
    INVITEE_CONFIRM,

    @SerializedName("APP.INITIAL.Q")
    INITIAL_QUESTIONS,

    @SerializedName("APP.ACC.PREF")
    ACCOUNT_PREF,

    @SerializedName("APP.VIDEO.CALL")
    VIDEO_CALL,

    @SerializedName("APP.KYC")
    KYC,

    /**
     * EMAIL, PARTNER_DETAILS and UPLOAD_DOCS have no matching property in NextPhaseData.
     */
    @SerializedName("APP.EMAIL")
    EMAIL,

    @SerializedName("APP.PARTNER.DETAIL")
    PARTNER_DETAILS,

    @SerializedName("APP.INVITATION.SENT")
    INVITATION_SENT,

    @SerializedName("APP.PARTNER.CONFIRM")
    PARTNER_CONFIRM,

    @SerializedName("APP.TERMS.WAIT")
    TERMS_WAIT,

    @SerializedName("APP.UPLOAD.DOCS")
    UPLOAD_DOCS,

    @SerializedName("APP.FINILIZE")
    FINALIZE
}
