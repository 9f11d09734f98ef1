/*
 * Bundles the service type, progress, military personal id, unit name, address and role into
 * SoldierSalaryDetailsConfirmationArguments for the Screen base class, then creates a
 * SoldierSalaryDetailsConfirmationFragment that takes no constructor parameters.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter
import com.solletor.feature.soldiersalary.SoldierSalaryDetailsConfirmationFragment
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment
import com.solletor.model.arguments.SoldierSalaryDetailsConfirmationArguments
import unnamed.Screen

/**
 * Values are passed to the arguments class by position, so this parameter order must match it; the
 * three String fields could be swapped without a compile error.
 */
class SoldierSalaryDetailsConfirmationScreen(
        serviceType: SoldierSalaryIntroFragment.ServiceType,
        progress: Int,
        militaryPersonalId: String,
        unitName: String,
        address: SoldierSalaryAddressPresenter.SoldierAddress,
        role: String
) : Screen(SoldierSalaryDetailsConfirmationArguments(serviceType, progress, militaryPersonalId, unitName, address, role)) {

    override fun create() = SoldierSalaryDetailsConfirmationFragment()
}
