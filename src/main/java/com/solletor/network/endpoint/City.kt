/*
 * Maps a city's code and name from capitalized JSON keys through Gson.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class City(
    @SerializedName("CityCode")
    val cityCode: String,
    @SerializedName("CityName")
    val cityName: String
)
