/*
 * Packs six soldier salary values, namely service type, progress, military personal id, unit,
 * address and role, into SoldierSalarySignatureArguments and creates a
 * SoldierSalarySignatureFragment.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment
import com.solletor.feature.soldiersalary.SoldierSalarySignatureFragment
import com.solletor.model.arguments.SoldierSalarySignatureArguments
import unnamed.Screen

/**
 * militaryPersonalId, unit and role are all Strings passed by position, so swapping any two would
 * still compile.
 */
class SoldierSalarySignatureScreen(
        serviceType: SoldierSalaryIntroFragment.ServiceType,
        progress: Int,
        militaryPersonalId: String,
        unit: String,
        address: SoldierSalaryAddressPresenter.SoldierAddress,
        role: String
) : Screen(SoldierSalarySignatureArguments(serviceType, progress, militaryPersonalId, unit, address, role)) {

    override fun create() = SoldierSalarySignatureFragment()
}
