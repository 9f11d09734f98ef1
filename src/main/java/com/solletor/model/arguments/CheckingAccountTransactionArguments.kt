/*
 * Wraps one non-null CheckingAccountTransaction; the reference cannot be reassigned once the
 * object is built.
 */
package com.solletor.model.arguments

import com.solletor.model.transaction.CheckingAccountTransaction
import unnamed.Arguments

class CheckingAccountTransactionArguments(
    val transaction: CheckingAccountTransaction
) : Arguments()
