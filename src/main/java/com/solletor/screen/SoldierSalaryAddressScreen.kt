/*
 * Passes an integer progress value to Screen through SoldierSalaryAddressArguments and creates a
 * new SoldierSalaryAddressFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryAddressFragment
import com.solletor.model.arguments.SoldierSalaryAddressArguments
import unnamed.Screen

class SoldierSalaryAddressScreen(numericProgress: Int) : Screen(SoldierSalaryAddressArguments(numericProgress)) {

    override fun create() = SoldierSalaryAddressFragment()
}
