/*
 * Stores a coordinate pair as nullable strings rather than numbers.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class LocationDto(
        val lat: String?,
        val lng: String?
)
