/*
 * KYC account types; Gson reads and writes them as "adult" and "jointAccount".
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class KycType {

    @SerializedName("adult")
    ADULT,

    @SerializedName("jointAccount")
    JOINT_ACCOUNT;
}
