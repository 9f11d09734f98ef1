package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

/**
 * Contract between the intro presenter and its screen.
 */
interface SoldierSalaryIntroView : CoreMarker {

  fun showErrorAt(inputCount: Int)

  fun showAccountForm(serviceType: SoldierSalaryIntroFragment.SoldierServiceType, accountType: Int,
      bankReference: String?, branchReference: String?,
      soldierAddress: SoldierSalaryDetails.SoldierAddress?, accountReference: String?)

  /**
   * Takes the same arguments as showAccountForm, so both can be fed from one set of values.
   */
  fun showAccountFormUpdate(serviceType: SoldierSalaryIntroFragment.SoldierServiceType, accountType: Int,
      bankReference: String?, branchReference: String?,
      soldierAddress: SoldierSalaryDetails.SoldierAddress?, accountReference: String?)

  fun showIntroOption(introCount: Int, step: SoldierSalaryFlow.Step)
}
