/*
 * Screen contract the purpose presenter uses to show the default title and to close the keyboard.
 */
package com.solletor.fragment.savings

import com.solletor.core.CoreMarker

interface SavingsPurposeView : CoreMarker {

    fun showPurposeTitle(title: String)

    fun hideKeyboard()
}
