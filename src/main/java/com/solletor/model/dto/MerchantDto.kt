/*
 * Describes a merchant by number, names, logo URL, phone, website and a nested MerchantAddressDto,
 * all nullable.
 */
package com.solletor.model.dto

import android.support.annotation.Keep

@Keep
class MerchantDto(
        val number: String?,
        val legalName: String?,
        val name: String?,
        val logoUrl: String?,
        val address: MerchantAddressDto?,
        val phone: String?,
        val website: String?)
