/*
 * Holds a merchant's street address. Its location is a string array, not the lat/lng pair that
 * LocationDto uses.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class MerchantAddressDto(
        val city: String?,
        val number: String?,
        val neighborhood: String?,
        val street: String?,
        val zip: String?,
        val location: Array<String>?
)
