/*
 * Opens the new saving content fragment. The saving name, the Saving, the maximum allowed deposit
 * and working account balance as Doubles, and an optional default amount go into
 * NewSavingContentArguments.
 */
package com.solletor.screen

import com.solletor.fragment.savings.NewSavingContentFragment
import com.solletor.model.arguments.NewSavingContentArguments
import com.solletor.model.savings.Saving
import unnamed.Screen

/**
 * defaultAmount is a Float while the two limits are Doubles. Its default null is passed on
 * unchanged.
 */
class NewSavingContentScreen(
    savingName: String,
    saving: Saving,
    savingMaxAllowedDepositValue: Double,
    workingAccountBalance: Double,
    defaultAmount: Float? = null
) : Screen(
    arguments = NewSavingContentArguments(
        savingName,
        saving,
        savingMaxAllowedDepositValue,
        workingAccountBalance,
        defaultAmount
    )
) {

    override fun create() : NewSavingContentFragment {
        return NewSavingContentFragment()
    }
}
