/*
 * Maps the JSON strings pass and fail to these two results during Gson deserialization.
 */
package com.solletor.network.endpoint

import com.google.gson.annotations.SerializedName

enum class CheckResult {
    @SerializedName("pass")
    PASS,
    @SerializedName("fail")
    FAIL
}
