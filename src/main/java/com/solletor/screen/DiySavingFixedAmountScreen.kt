/*
 * Wraps the required DiySavingData in DiySavingArguments for the Screen base, and create returns a
 * new DiySavingFixedAmountFragment on each call.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.DiySavingFixedAmountFragment
import unnamed.Screen

class DiySavingFixedAmountScreen(diySavingData: DiySavingData) : Screen(DiySavingArguments(diySavingData) ) {

    override fun create(): ArgumentsFragment {
        return DiySavingFixedAmountFragment()
    }

}
