/*
 * Passes non-null DiySavingData as DiySavingArguments; create builds a new
 * DiySavingPercentFragment, whose name drops the Income part of the screen's name.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.DiySavingPercentFragment
import unnamed.Screen

class DiySavingPercentIncomeScreen(diySavingData: DiySavingData) : Screen(DiySavingArguments(diySavingData) ) {

    override fun create(): ArgumentsFragment {
        return DiySavingPercentFragment()
    }

}
