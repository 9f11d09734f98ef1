package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.ExistingDiySavingFragment
import unnamed.Screen

/**
 * Wraps the non-null DiySavingData in DiySavingArguments for the Screen base, and create builds a
 * new ExistingDiySavingFragment on every call.
 */
class ExistingDiySavingScreen(diySavingData: DiySavingData) : Screen(DiySavingArguments(diySavingData) ) {
    override fun create(): ArgumentsFragment {
        return ExistingDiySavingFragment()
    }

}
