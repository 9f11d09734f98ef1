/*
 * Holds optional identity, address, type, location and fee text for a cash machine.
 */
package com.solletor.model.transaction

data class CashMachine(
        val id: String?,
        val address: String?,
        val atmType: String?,
        val location: Location?,
        val fee: String?
)
