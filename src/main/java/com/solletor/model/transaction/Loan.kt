/*
 * Plain holder that pairs a loan's number with its name, both nullable.
 */
package com.solletor.model.transaction

data class Loan(

        val number: String?,

        val name: String?
)
