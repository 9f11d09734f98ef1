/*
 * Wraps one non-null CreditCardTransaction in a read-only property.
 */
package com.solletor.model.arguments

import com.solletor.model.transaction.CreditCardTransaction
import unnamed.Arguments

class CreditCardTransactionArguments(
    val transaction: CreditCardTransaction
) : Arguments()
