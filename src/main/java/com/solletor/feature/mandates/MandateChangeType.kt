/*
 * Lists the kinds of mandate change, each mapped by Gson to its wire name, with dotted names such
 * as AUTH.CANCELLED stored as underscored constants.
 */
package com.solletor.feature.mandates

import com.google.gson.annotations.SerializedName

enum class MandateChangeType {
    @SerializedName("NEW")
    NEW,
    @SerializedName("CHANGE")
    CHANGE,
    @SerializedName("AUTH.CANCELLED")
    AUTH_CANCELLED,
    @SerializedName("AUTH.EXPIRED")
    AUTH_EXPIRED,
    @SerializedName("AUTH.CANCELLED.BANK")
    AUTH_CANCELLED_BANK
}
