/*
 * Response carrying one nullable version string, so the JSON key may be absent.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PhoneVerificationResponse(
    @SerializedName("OBVersion") val obVersion: String?
)
