/*
 * A Screen without arguments whose create builds a new SoldierSalaryMenuFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryMenuFragment
import unnamed.Screen

class SalaryTransferMenuScreen : Screen() {

    override fun create() = SoldierSalaryMenuFragment()
}
