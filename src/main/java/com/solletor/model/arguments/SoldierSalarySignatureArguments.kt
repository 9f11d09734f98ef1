/*
 * Has the same six fields, types and order as SoldierSalaryDetailsConfirmationArguments (service
 * type, progress, military id, unit name, address and role), all read-only.
 */
package com.solletor.model.arguments

import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment
import unnamed.Arguments

class SoldierSalarySignatureArguments(
    val serviceType: SoldierSalaryIntroFragment.ServiceType,
    val numericProgress: Int,
    val militaryPersonalId: String,
    val unitName: String,
    val address: SoldierSalaryAddressPresenter.SoldierAddress,
    val role: String
) : Arguments()
