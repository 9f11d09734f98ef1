/*
 * Lists third-party kinds; Gson writes LIVENESS as the lowercase string "liveness".
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class ThirdPartyType {
	@SerializedName("liveness") LIVENESS
}
