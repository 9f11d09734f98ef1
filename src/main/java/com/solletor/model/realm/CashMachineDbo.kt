/*
 * Stores a cash machine as a Realm object. It is built from a CashMachineDto and turned back into
 * a CashMachine model by toModel. The nested location is converted only when it is present.
 */
package com.solletor.model.realm

import com.solletor.model.dto.CashMachineDto
import com.solletor.model.transaction.CashMachine

import io.realm.RealmObject

open class CashMachineDbo(
        var id: String? = null,
        var address: String? = null,
        var atmType: String? = null,
        var location: LocationDbo? = null,
        var fee: String? = null
) : RealmObject() {

    constructor(cm: CashMachineDto) : this(
            cm.id,
            cm.address,
            cm.atmType,
            cm.location?.let { LocationDbo(it) },
            cm.fee
    )

    /**
     * Every field is passed through as nullable, so even a default-constructed object converts
     * without throwing.
     */
    fun toModel() = CashMachine(
            id,
            address,
            atmType,
            location?.toModel(),
            fee
    )
}
