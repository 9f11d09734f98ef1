/*
 * Gives the Screen base DiySavingArguments holding the required DiySavingData, but create returns
 * the plainly named DiyFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.DiyFragment
import unnamed.Screen

class DiySavingRoundPurchasesScreen(diySavingData: DiySavingData) : Screen(DiySavingArguments(diySavingData) ) {

    override fun create(): ArgumentsFragment {
        return DiyFragment()
    }

}
