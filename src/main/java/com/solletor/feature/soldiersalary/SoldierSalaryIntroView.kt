package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

/**
 * Contract between the intro presenter and its screen.
 */
interface SoldierSalaryIntroView : CoreMarker {

  fun showErrorAt(inputCount: Int)

  fun showAccountForm(serviceType: SoldierSalaryIntroFragment.ServiceType, accountType: Int,
      bankReference: String, branchReference: String,
      soldierAddress: SoldierSalaryAddressPresenter.SoldierAddress, accountReference: String)

  /**
   * Takes the same arguments as showAccountForm, so both can be fed from one set of values.
   */
  fun showAccountFormUpdate(serviceType: SoldierSalaryIntroFragment.ServiceType, accountType: Int,
      bankReference: String, branchReference: String,
      soldierAddress: SoldierSalaryAddressPresenter.SoldierAddress, accountReference: String)

  fun showIntroOption(introCount: Int, step: SoldierSalaryPresenter.Step)
}
