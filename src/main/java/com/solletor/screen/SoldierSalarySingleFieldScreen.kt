/*
 * Passes a progress count and a SoldierSalaryPresenter.Step into SoldierSalarySingleFieldArguments
 * for Screen, and creates a SoldierSalarySingleFieldFragment that takes no parameters.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryPresenter
import com.solletor.feature.soldiersalary.SoldierSalarySingleFieldFragment
import com.solletor.model.arguments.SoldierSalarySingleFieldArguments
import unnamed.Screen

class SoldierSalarySingleFieldScreen(
        progress: Int,
        state: SoldierSalaryPresenter.Step
) : Screen(SoldierSalarySingleFieldArguments(progress, state)) {

    override fun create() = SoldierSalarySingleFieldFragment()
}
