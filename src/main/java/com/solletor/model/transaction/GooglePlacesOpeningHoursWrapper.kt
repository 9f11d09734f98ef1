/*
 * Opening-hours block holding whether the place is open now and one display line per weekday, both
 * nullable.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GooglePlacesOpeningHoursWrapper(
        @SerializedName("open_now")
        val openNow: Boolean?,
        @SerializedName("weekday_text")
        val weekdayText: List<String>?
)
