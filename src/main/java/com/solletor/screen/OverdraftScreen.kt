package com.solletor.screen

import com.solletor.model.arguments.OverdraftArguments
import unnamed.OverdraftFragment
import unnamed.Screen
import unnamed.OverdraftInfoType

/**
 * Opens the overdraft screen on the given kind of overdraft info.
 */
class OverdraftScreen(overdraftInfoType: OverdraftInfoType) : Screen(OverdraftArguments(overdraftInfoType)) {

    override fun create(): OverdraftFragment = OverdraftFragment()
}
