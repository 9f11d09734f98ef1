/*
 * Merchant category codes at two levels, C3 and C4, each a code with its description, read from
 * capitalised JSON keys.
 */
package com.solletor.model.transaction

import com.google.gson.annotations.SerializedName

data class Mcc(
        @SerializedName("C3code") val c3code: String?,
        @SerializedName("C3description") val c3description: String?,
        @SerializedName("C4code") val c4code: String?,
        @SerializedName("C4description") val c4description: String?
)
