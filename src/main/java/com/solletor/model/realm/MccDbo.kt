/*
 * Stores four nullable strings, the c3 and c4 codes and their descriptions, in Realm, copied from
 * an MccDto and returned as an Mcc by toModel.
 */
package com.solletor.model.realm

import com.solletor.model.dto.MccDto
import com.solletor.model.transaction.Mcc

import io.realm.RealmObject

open class MccDbo(
    c3code: String? = null,
    c3description: String? = null,
    c4code: String? = null,
    c4description: String? = null
) : RealmObject() {
    var c3code: String? = c3code
    var c3description: String? = c3description
    var c4code: String? = c4code
    var c4description: String? = c4description

    constructor(mcc: MccDto) : this(mcc.c3code, mcc.c3description, mcc.c4code, mcc.c4description)

    /**
     * Values are passed in constructor order without checks, so any null copied from the DTO
     * reaches the Mcc unchanged.
     */
    fun toModel(): Mcc {
        return Mcc(c3code, c3description, c4code, c4description)
    }
}
