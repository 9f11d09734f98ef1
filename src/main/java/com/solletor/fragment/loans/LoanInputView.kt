package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

interface LoanInputView : CoreMarker {

    fun hideKeyboard()
    /**
     * Takes a string resource id; showMessage takes text already resolved.
     */
    fun showMessageRes(messageRes: Int)
    fun showMessage(message: String)
}
