package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

interface SoldierSalarySingleFieldView : CoreMarker {

    /**
     * startValue and endValue are the numbers shown at the two ends of the header progress.
     */
    fun setupHeader(progress: Int, title: String, startValue: Int, endValue: Int)
    fun setNextEnabled(enable: Boolean)
    /**
     * An empty string clears the error.
     */
    fun showError(error: String)
}
