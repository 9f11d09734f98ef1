/*
 * Merchant details attached to a transaction; getCommercialName returns name and ignores
 * legalName.
 */
package com.solletor.model.transaction

data class Merchant(
        val number: String?,
        val legalName: String?,
        val name: String?,
        val logoUrl: String?,
        val address: MerchantAddress?,
        val phone: String?,
        val website: String?
) {
    fun getCommercialName(): String? {
        return name
    }
}
