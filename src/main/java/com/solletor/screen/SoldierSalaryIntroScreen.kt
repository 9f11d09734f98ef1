/*
 * A Screen without arguments whose create builds a new SoldierSalaryIntroFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment
import unnamed.Screen

class SoldierSalaryIntroScreen : Screen() {

    override fun create() = SoldierSalaryIntroFragment()
}
