/*
 * Keeps a loan's number and name in Realm, built from a LoanDto and returned as a Loan by toModel.
 */
package com.solletor.model.realm

import com.solletor.model.dto.LoanDto
import com.solletor.model.transaction.Loan

import io.realm.RealmObject

open class LoanDbo(
    number: String? = null,
    name: String? = null
) : RealmObject() {
    var number: String? = number
    var name: String? = name

    constructor(loan: LoanDto) : this(loan.number, loan.name)

    fun toModel(): Loan {
        return Loan(number, name)
    }
}
