/*
 * Realm-stored cheque record: the constructor copies the three fields from a ChequeDto, and
 * toModel copies them back into a Cheque, passing nulls through unchanged.
 */
package com.solletor.model.realm

import com.solletor.model.dto.ChequeDto
import com.solletor.model.transaction.Cheque
import io.realm.RealmObject

open class ChequeDbo(
        var accountNumber: String? = null,
        var chequeNumber: String? = null,
        var imageFileName: String? = null
) : RealmObject() {
    constructor(cheque: ChequeDto) : this(
            cheque.accountNumber,
            cheque.chequeNumber,
            cheque.imageFileName
    )

    fun toModel(): Cheque = Cheque(
            accountNumber,
            chequeNumber,
            imageFileName
    )
}
