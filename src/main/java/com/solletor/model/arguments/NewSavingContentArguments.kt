/*
 * Carries a header subtitle, a Saving, Double max-deposit and working-balance values, and a
 * nullable Float default amount.
 */
package com.solletor.model.arguments

import com.solletor.model.savings.Saving
import unnamed.Arguments

class NewSavingContentArguments(
    val headerSubTitle: String,
    val saving: Saving,
    val savingMaxAllowedDepositValue: Double,
    val workingAccountBalance:Double,
    val defaultAmount: Float?
) : Arguments()
