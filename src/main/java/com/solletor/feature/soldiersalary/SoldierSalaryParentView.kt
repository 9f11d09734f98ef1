package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

/**
 * Contract between SoldierSalaryPresenter and the parent screen that opens each step.
 */
interface SoldierSalaryParentView : CoreMarker {

  fun showAddressScreen(progress: Int)

  fun showSignatureScreen(serviceType: SoldierSalaryIntroFragment.ServiceType, progress: Int,
      militaryPersonalId: String, unit: String,
      address: SoldierSalaryAddressPresenter.SoldierAddress, role: String)

  /**
   * Takes the same arguments as showSignatureScreen, so both can be fed from one set of values.
   */
  fun showDetailsConfirmationScreen(serviceType: SoldierSalaryIntroFragment.ServiceType, progress: Int,
      militaryPersonalId: String, unit: String,
      address: SoldierSalaryAddressPresenter.SoldierAddress, role: String)

  fun showSingleFieldScreen(progress: Int, step: SoldierSalaryPresenter.Step)
}
