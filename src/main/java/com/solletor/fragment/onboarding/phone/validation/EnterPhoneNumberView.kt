/*
 * UI operations that EnterPhoneNumberPresenter calls while sending a phone number and handling the
 * server's reply.
 */
package com.solletor.fragment.onboarding.phone.validation

import com.solletor.core.CoreMarker
import unnamed.Screen

interface EnterPhoneNumberView : CoreMarker {
    fun showError(error: Throwable)
    fun showScreen(screen: Screen)
    fun setProgressVisible(visible: Boolean)
    fun hideKeyboard()

    fun showStrikeLimitError()
}
