/*
 * Data class pairing a deposit's number and name, both nullable.
 */
package com.solletor.model.transaction

data class Deposit(
        val number: String?,
        val name: String?
)
