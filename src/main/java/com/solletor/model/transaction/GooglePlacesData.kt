/*
 * Gson root for a place-details response, holding the details found under the JSON key result.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GooglePlacesData(
        @SerializedName("result")
        val result: GooglePlacesDataResult?
)
