/*
 * Holds an Mt in Realm. The secondary constructor copies the five fields from an MtDto, and
 * toModel copies them into an Mt, passing nulls through unchanged.
 */
package com.solletor.model.realm

import com.solletor.model.dto.MtDto
import com.solletor.model.transaction.Mt
import io.realm.RealmObject

/**
 * The class is open and every parameter has a default, so Realm can subclass it and create
 * instances without arguments.
 */
@Suppress("unused")
open class MtDbo(
    var partyName: String? = null,
    var description: String? = null,
    var accountNumber: String? = null,
    var phone: String? = null,
    var contactName: String? = null

) : RealmObject() {

    constructor(mt: MtDto) : this(
        partyName = mt.partyName,
        description = mt.description,
        accountNumber = mt.accountNumber,
        phone = mt.phone,
        contactName = mt.contactName
    )

    fun toModel() = Mt(
        partyName = partyName,
        description = description,
        accountNumber = accountNumber,
        phone = phone,
        contactName = contactName
    )
}
