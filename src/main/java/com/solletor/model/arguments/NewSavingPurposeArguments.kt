/*
 * Holds the same fields as NewSavingContentArguments without the header subtitle; defaultAmount is
 * a nullable Float.
 */
package com.solletor.model.arguments

import com.solletor.model.savings.Saving
import unnamed.Arguments

class NewSavingPurposeArguments(
    val saving: Saving,
    val savingMaxAllowedDepositValue: Double,
    val workingAccountBalance:Double,
    val defaultAmount: Float?
) : Arguments()
