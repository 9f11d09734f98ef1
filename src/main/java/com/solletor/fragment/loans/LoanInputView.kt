package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

interface LoanInputView : CoreMarker {

    fun hideKeyboard()
    /**
     * Takes a drawable resource id for the header image.
     */
    fun showHeaderImage(imageResId: Int)
    fun showPurposeHint(hint: String)
}
