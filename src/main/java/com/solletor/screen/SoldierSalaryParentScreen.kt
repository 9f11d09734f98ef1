/*
 * A Screen without arguments whose create builds a new SoldierSalaryParentFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryParentFragment
import unnamed.Screen

class SoldierSalaryParentScreen : Screen() {

    override fun create() = SoldierSalaryParentFragment()
}
