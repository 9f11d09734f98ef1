/*
 * Describes one route time window; Gson maps the capitalized JSON keys RouteNumber, From and To
 * onto its fields.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeOption(

	@field:SerializedName("RouteNumber")
	val routeNumber: String,

	@field:SerializedName("From")
	val from: String,

	@field:SerializedName("To")
	val to: String
)
