/*
 * Wraps the DiySavingData in DiySavingArguments for the Screen base class and creates a
 * RulesDiySavingFragment, returned under the ArgumentsFragment type.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.RulesDiySavingFragment
import unnamed.Screen

class RulesDiySavingScreen(
    diySavingData: DiySavingData,
) : Screen(DiySavingArguments(diySavingData)) {

    override fun create(): ArgumentsFragment = RulesDiySavingFragment()
}
