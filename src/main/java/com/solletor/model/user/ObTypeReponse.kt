/*
 * Onboarding kinds read from JSON; each @SerializedName string, such as "segmentationError", is
 * the exact wire value Gson matches to that constant.
 */
package com.solletor.model.user

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class ObTypeReponse {
    @SerializedName("new") NEW,
    @SerializedName("exist") EXIST,
    @SerializedName("segmentation") SEGMENTATION,
    @SerializedName("segmentationError") SEGMENTATION_ERROR,
    @SerializedName("segmentationWarning") SEGMENTATION_WARNING,
    @SerializedName("unsupported") UNSUPPORTED;
}
