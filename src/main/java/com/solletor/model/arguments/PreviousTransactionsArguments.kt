/*
 * Wraps one previous transactions metadata object, read-only after construction, as Arguments.
 */
package com.solletor.model.arguments

import com.solletor.model.transaction.PreviousTransactionsMetaData
import unnamed.Arguments

class PreviousTransactionsArguments(
        val transaction: PreviousTransactionsMetaData
) : Arguments()
