/*
 * Lists the calls SoldierSalaryMenuPresenter makes to style the menu and to hand off a prefilled
 * salary mail.
 */
package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

interface SoldierSalaryMenuView : CoreMarker {
    fun setToolbarTitle(title: String)
    fun setMenuTitle(title: String)
    fun setCitizenButtonText(text: String)
    fun setSoldierImages(soldierImageRes: Int, citizenImageRes: Int)
    fun sendSalaryMail(subject: String, message: String)
}
