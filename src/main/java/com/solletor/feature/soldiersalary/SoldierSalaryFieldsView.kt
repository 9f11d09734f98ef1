package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

/**
 * Contract for showing field validation errors and a message, which may be null.
 */
interface SoldierSalaryFieldsView : CoreMarker {
    fun showFieldErrors(errors: List<String>)
    fun showMessage(message: String?)
}
