/*
 * Carries phase-specific payloads under underscore-separated JSON keys. Each property is nullable,
 * so Gson leaves a property null when its key is absent, and callers must check which phase's data
 * arrived. INVITER_PENDING and INVITEE_CONFIRM share the AccountOwnerData type.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class NextPhaseData(
        @SerializedName("APP_INVITER_PENDING") val inviterPendingData: AccountOwnerData?,
        @SerializedName("APP_INVITEE_CONFIRM") val inviteeConfirmData: AccountOwnerData?,
        @SerializedName("APP_INITIAL_Q") val initialQuestionsData: PhaseDataInitialQuestions?,
        @SerializedName("APP_ACC_PREF") val accountPrefsData: PhaseDataAccountPrefs?,
        @SerializedName("APP_VIDEO_CALL") val videoCallData: PhaseDataVideoCall?,
        @SerializedName("APP_KYC") val kycData: PhaseDataKyc?,
        @SerializedName("APP_INVITATION_SENT") val invitationData: PhaseDataInvitationSent?,
        @SerializedName("APP_PARTNER_CONFIRM") val partnerConfirmationData: PhaseDataPartnerConfirm?,
        @SerializedName("APP_TERMS_WAIT") val termsPendingData: PhaseDataTermsPending?,
        @SerializedName("APP_FINILIZE") val finilizeData: PhaseDataFinalize?
)
