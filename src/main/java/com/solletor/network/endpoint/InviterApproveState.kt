/*
 * Two approval states that Gson reads and writes as lowercase strings via SerializedName.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class InviterApproveState {
    @SerializedName("approved")
    APPROVED,
    @SerializedName("disapproved")
    DISAPPROVED
}
