/*
 * Holds two code-and-description pairs. @SerializedName binds Gson to JSON keys that start with a
 * capital C, while the Kotlin properties start lower-case.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class MccDto(@SerializedName("C3code") val c3code: String?,
             @SerializedName("C3description") val c3description: String?,
             @SerializedName("C4code") val c4code: String?,
             @SerializedName("C4description") val c4description: String?)
