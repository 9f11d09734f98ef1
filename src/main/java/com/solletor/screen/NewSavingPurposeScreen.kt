/*
 * Opens the new saving purpose fragment. It takes the same values as NewSavingContentScreen except
 * the saving name, and passes them to NewSavingPurposeArguments in the same order, with
 * defaultAmount again defaulting to null.
 */
package com.solletor.screen

import com.solletor.fragment.savings.NewSavingPurposeFragment
import com.solletor.model.arguments.NewSavingPurposeArguments
import com.solletor.model.savings.Saving
import unnamed.Screen

class NewSavingPurposeScreen(
    saving: Saving,
    savingMaxAllowedDepositValue: Double,
    workingAccountBalance: Double,
    defaultAmount: Float? = null
) : Screen(
    arguments = NewSavingPurposeArguments(
        saving,
        savingMaxAllowedDepositValue,
        workingAccountBalance,
        defaultAmount
    )
) {

    override fun create(): NewSavingPurposeFragment {
        return NewSavingPurposeFragment()
    }
}
