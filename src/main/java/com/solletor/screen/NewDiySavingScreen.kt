/*
 * Opens NewDiySavingFragment with the required DiySavingData wrapped in DiySavingArguments.
 * create() is typed to return the ArgumentsFragment base type.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.NewDiySavingFragment
import unnamed.Screen

class NewDiySavingScreen(diySavingData: DiySavingData) : Screen(
    arguments = DiySavingArguments(diySavingData)
) {
    override fun create() : ArgumentsFragment = NewDiySavingFragment()
}
