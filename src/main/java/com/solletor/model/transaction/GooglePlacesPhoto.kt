/*
 * Photo metadata mapped by Gson: pixel height and width, HTML attribution strings, and the
 * photo_reference token exposed as reference. Every field may be null.
 */
package com.solletor.model.transaction

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GooglePlacesPhoto(
        @SerializedName("height")
        val height: Int?,
        @SerializedName("width")
        val width: Int?,
        @SerializedName("html_attributions")
        val htmlAttributions: List<String>?,
        @SerializedName("photo_reference")
        val reference: String?
)
