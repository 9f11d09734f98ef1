/*
 * Latitude and longitude mapped from lat and lng; as non-null Doubles, an absent key reads as 0.0.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GooglePlacesLocation(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
)
