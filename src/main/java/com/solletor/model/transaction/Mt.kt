/*
 * Holds five nullable strings describing a party, its account and contact.
 */
package com.solletor.model.transaction

data class Mt(
    val partyName: String?,
    val description: String?,
    val accountNumber: String?,
    val phone: String?,
    val contactName: String?
)
