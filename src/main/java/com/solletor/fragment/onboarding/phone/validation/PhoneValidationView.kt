package com.solletor.fragment.onboarding.phone.validation

import android.app.Activity
import com.solletor.core.CoreMarker

/**
 * Phone validation view contract built on CoreMarker; a presenter calls these to update the
 * screen.
 */
interface PhoneValidationView : CoreMarker {

    fun getHostActivity(): Activity

    fun setKeyboardVisible(keyboardVisible: Boolean)

    fun showLoading()

    fun showContent()

    fun hideLoading()

    fun showPrefixError()

    fun hideKeyboard()

    fun setCtaEnabled(isEnabled: Boolean)

    fun setInputEnabled(enabled: Boolean)

    fun clearError()

    fun setMaxLength(length: Int)

    fun getCode(): String

    fun setPhoneNumber(phone: String)

    fun handleError(error: Throwable)
}
