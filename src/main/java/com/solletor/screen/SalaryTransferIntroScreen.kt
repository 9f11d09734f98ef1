/*
 * A Screen without arguments whose create builds a new SalaryTransferIntroFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SalaryTransferIntroFragment
import unnamed.Screen

class SalaryTransferIntroScreen : Screen() {

    override fun create() = SalaryTransferIntroFragment()
}
