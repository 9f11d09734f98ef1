/*
 * Maps a merchant from its DTO into a Realm record and back out into the model, copying each field
 * by name. The nested address is converted by MerchantAddressDbo's own constructor and toModel, so
 * changes to address conversion belong there.
 */
package com.solletor.model.realm

import com.solletor.model.dto.MerchantDto
import com.solletor.model.transaction.Merchant
import io.realm.RealmObject

@Suppress("unused")
open class MerchantDbo(
    var number: String? = null,
    var legalName: String? = null,
    var name: String? = null,
    var logoUrl: String? = null,
    var address: MerchantAddressDbo? = null,
    var phone: String? = null,
    var website: String? = null

) : RealmObject() {

    constructor(merchant: MerchantDto) : this(
        number = merchant.number,
        legalName = merchant.legalName,
        name = merchant.name,
        logoUrl = merchant.logoUrl,
        address = merchant.address?.let { MerchantAddressDbo(it) },
        phone = merchant.phone,
        website = merchant.website
    )

    /**
     * A null address stays null in the model instead of becoming an empty address.
     */
    fun toModel() = Merchant(
        number = number,
        legalName = legalName,
        name = name,
        logoUrl = logoUrl,
        address = address?.toModel(),
        phone = phone,
        website = website
    )
}
