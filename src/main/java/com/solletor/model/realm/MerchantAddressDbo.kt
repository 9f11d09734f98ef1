/*
 * Stores a merchant address in Realm and converts it both ways. The secondary constructor builds
 * it from a MerchantAddressDto, and toModel reads it back as a MerchantAddress. Location strings
 * are wrapped one per RealmStringValue into a RealmList, then unwrapped back into an array in the
 * same order.
 */
package com.solletor.model.realm

import com.solletor.model.dto.MerchantAddressDto
import com.solletor.model.transaction.MerchantAddress
import io.realm.RealmList
import io.realm.RealmObject
import unnamed.RealmStringValue

@Suppress("unused")
open class MerchantAddressDbo(
    var city: String? = null,
    var number: String? = null,
    var neighborhood: String? = null,
    var street: String? = null,
    var zip: String? = null,
    var location: RealmList<RealmStringValue>? = null

) : RealmObject() {

    /**
     * A null DTO location stays null, while an empty one becomes an empty RealmList.
     */
    constructor(address: MerchantAddressDto) : this(
        city = address.city,
        number = address.number,
        neighborhood = address.neighborhood,
        street = address.street,
        zip = address.zip,
        location = address.location?.let { values -> RealmList(*values.map { RealmStringValue(it) }.toTypedArray()) }
    )

    fun toModel() = MerchantAddress(
        city = city,
        number = number,
        neighborhood = neighborhood,
        street = street,
        zip = zip,
        location = location?.map { it.value }?.toTypedArray()
    )
}
