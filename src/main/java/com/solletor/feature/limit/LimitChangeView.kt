package com.solletor.feature.limit

import com.solletor.core.CoreMarker

interface LimitChangeView : CoreMarker {

    fun showProgress(currentOptionIndex: Int, optionsLength: Int)

    /**
     * Every option and the previous value may be null.
     */
    fun showOptions(
            january: String,
            february: String,
            march: String,
            previousValue: String
    )

    /**
     * Unlike showOptions, both values here must be non-null.
     */
    fun showConfirmation(previousValue: String, newValue: String)

    fun setButtonsEnabled(enabled: Boolean)

    fun showNavigation(nextScreenName: String)

    fun showTitle(errorMessage: String)
}
