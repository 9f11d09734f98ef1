/*
 * Bundles six read-only, non-null values (service type, numeric progress, military personal id,
 * unit name, soldier address and role), with no checks on any of them.
 */
package com.solletor.model.arguments

import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment
import unnamed.Arguments

class SoldierSalaryDetailsConfirmationArguments(
    val serviceType: SoldierSalaryIntroFragment.ServiceType,
    val numericProgress: Int,
    val militaryPersonalId: String,
    val unitName: String,
    val address: SoldierSalaryAddressPresenter.SoldierAddress,
    val role: String
) : Arguments()
