/*
 * Wraps DiySavingData in DiySavingArguments for Screen and creates a DiySavingFragment, returned
 * under the ArgumentsFragment type.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.DiySavingFragment
import unnamed.Screen

class StepsDiySavingScreen(
    diySavingData: DiySavingData,
) : Screen(DiySavingArguments(diySavingData)) {

    override fun create(): ArgumentsFragment = DiySavingFragment()
}
