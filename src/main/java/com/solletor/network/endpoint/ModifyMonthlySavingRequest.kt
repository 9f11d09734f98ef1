/*
 * Identifies a saving by its id, with its new amount and frequency.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson writes amount and frequency under the keys newAmount and newFrequency.
 */
@Keep
data class ModifyMonthlySavingRequest(private val savingId: String,
                                      @SerializedName("newAmount") private val amount: String,
                                      @SerializedName("newFrequency") private val frequency: String)
