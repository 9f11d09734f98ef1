/*
 * Declares what a salary options screen must support: marking and opening a SoldierAddress choice,
 * going back, showing errors and showing progress.
 */
package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

interface SoldierSalaryOptionsView : CoreMarker {

    fun setSelection(option: SoldierSalaryAddressPresenter.SoldierAddress)
    fun openSelection(option: SoldierSalaryAddressPresenter.SoldierAddress)
    fun goBack()
    fun showError(text: String)
    fun showProgress(progress: Int, title: Int, startText: Int, endText: Int)
}
