package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

/**
 * Contract for showing instruction lines and a title, which may be null.
 */
interface SoldierSalaryFieldsView : CoreMarker {
    fun showInstructions(instructions: List<String>)
    fun showTitle(title: String?)
}
