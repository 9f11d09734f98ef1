/*
 * Place details that Gson maps from snake_case JSON keys to camelCase properties. Every field is
 * nullable, so a missing key leaves null. @Keep stops shrinking from renaming or removing a class
 * that Gson fills by reflection.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GooglePlacesDataResult(
        @SerializedName("formatted_address") val address: String?,
        @SerializedName("formatted_phone_number") val phone: String?,
        @SerializedName("geometry") val geometry: GooglePlacesGeometry?,
        @SerializedName("name") val name: String?,
        @SerializedName("website") val website: String?,
        @SerializedName("opening_hours") val openingHours: GooglePlacesOpeningHoursWrapper?,
        @SerializedName("photos") val photos: List<GooglePlacesPhoto>?
)
