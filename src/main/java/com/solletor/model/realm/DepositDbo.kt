/*
 * Holds a deposit's number and name as a Realm object, copied from a DepositDto and turned back
 * into a Deposit by toModel.
 */
package com.solletor.model.realm

import com.solletor.model.dto.DepositDto
import com.solletor.model.transaction.Deposit

import io.realm.RealmObject

open class DepositDbo(
    number: String? = null,
    name: String? = null
) : RealmObject() {
    var number: String? = number
    var name: String? = name

    constructor(deposit: DepositDto) : this(deposit.number, deposit.name)

    fun toModel(): Deposit {
        return Deposit(number, name)
    }
}
