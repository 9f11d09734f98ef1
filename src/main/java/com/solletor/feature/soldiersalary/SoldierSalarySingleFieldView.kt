package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

interface SoldierSalarySingleFieldView : CoreMarker {

    /**
     * inputType is an android.text.InputType value; a maxLength of 0 means no limit.
     */
    fun setupField(number: Int, title: String, inputType: Int, maxLength: Int)
    fun setNextEnabled(enable: Boolean)
    /**
     * An empty string clears the error.
     */
    fun showError(error: String)
}
