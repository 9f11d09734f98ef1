/*
 * Gson maps the capitalised JSON keys onto these fields. The list is nullable and may be absent.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeOptionsResponse(
    @SerializedName("TotalRecordsCount")
    val totalRecordsCount: String,
    @SerializedName("TimeOptions")
    val timeOptions: List<TimeOption>?
)
