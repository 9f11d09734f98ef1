/*
 * Process types whose constants Gson reads and writes by their lowercase SerializedName values,
 * not by their Kotlin names.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ProcessObType {
    @SerializedName("adult") ADULT,
    @SerializedName("joint1n") J1N,
    @SerializedName("joint2n") J2N,
    @SerializedName("young") YOUNG;
}
