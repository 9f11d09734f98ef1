/*
 * Holds one string read by Gson from the JSON key ChqNoStart.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckIssueReference(
        @SerializedName("ChqNoStart")
        val firstCheckId: String
)
