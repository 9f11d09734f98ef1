package com.solletor.feature.limit

import com.solletor.core.CoreMarker

/**
 * showProgress takes its message as an Int, while showError takes text.
 */
interface LimitInfoView : CoreMarker {

    fun showToolbarTitle(title: String)

    fun setButtonEnabled(enabled: Boolean)

    fun showAdditionalInfo(updateDate: String, cashbackInfo: String)

    fun showPopupMessage(description: String, buttonText: String)

    fun showProgress(message: Int)

    fun showError(message: String)
}
