/*
 * Maps an address record from capitalized JSON keys through Gson: address text and comments, a
 * nested City, order number and two phones.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only timeOption is declared nullable; every other property, including the string isUpdatable, is
 * non-null.
 */
@Keep
data class CoordinateInfo(
    @SerializedName("Address")
    val address: String,
    @SerializedName("AddressComments")
    val addressComments: String,
    @SerializedName("City")
    val city: City,
    @SerializedName("IsUpdatable")
    val isUpdatable: String,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("Phone2")
    val phone2: String,
    @SerializedName("TimeOption")
    val timeOption: TimeOption?
)
