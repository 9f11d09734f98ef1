/*
 * Gson reply model: "obToken" maps to a non-null token, and "obType" maps to a nullable onboarding
 * type.
 */
package com.solletor.model.user

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class CodeVerificationResponse(
        @SerializedName("obToken") val onboardingToken: String,
        @SerializedName("obType") val onboardingType: ObTypeReponse?) {

}
