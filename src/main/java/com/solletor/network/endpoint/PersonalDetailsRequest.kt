/*
 * Request body pairing the identity document details with an English full name.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PersonalDetailsRequest (
    @SerializedName("idc") val personalDetailsData: PersonalDetailsData,
    val fullNameEng: String
)
