/*
 * Wraps the non-null DiySavingData in DiySavingArguments, and create returns a new
 * DiySavingSummaryFragment each time it is called.
 */
package com.solletor.screen

import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.DiySavingData
import unnamed.ArgumentsFragment
import unnamed.DiySavingSummaryFragment
import unnamed.Screen

class DiySavingSummaryScreen(diySavingData: DiySavingData) : Screen(DiySavingArguments(diySavingData) ) {

    override fun create(): ArgumentsFragment {
        return DiySavingSummaryFragment()
    }

}
