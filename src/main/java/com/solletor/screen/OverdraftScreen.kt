package com.solletor.screen

import com.solletor.model.arguments.OverdraftArguments
import unnamed.OverdraftFragment
import unnamed.Screen
import unnamed.SavingStepType

/**
 * Takes a SavingStepType, not an overdraft-specific type, as its only argument.
 */
class OverdraftScreen(overdraftInfoType: SavingStepType) : Screen(OverdraftArguments(overdraftInfoType)) {

    override fun create(): OverdraftFragment = OverdraftFragment()
}
