/*
 * Lists four onboarding states, each read from a wire string that differs from its constant name.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class OnboardingStatusV2 {
    /**
     * Renaming a constant leaves its wire string unchanged.
     */
    @SerializedName("startNew")
    NEW,

    @SerializedName("j2nApproval")
    J2N_APPROVAL,

    @SerializedName("j2nPending")
    J2N_PENDING,

    @SerializedName("inProgress")
    IN_PROGRESS
}
