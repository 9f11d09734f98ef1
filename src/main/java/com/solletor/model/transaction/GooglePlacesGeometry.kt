/*
 * Gson model for the geometry object, holding only its nullable location.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GooglePlacesGeometry(
        @SerializedName("location")
        val location: GooglePlacesLocation?
)
