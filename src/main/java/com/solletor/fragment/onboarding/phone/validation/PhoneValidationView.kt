/*
 * Declares what a one-time code screen offers its caller: reading the entered code and showing its
 * error, a countdown with a no-code fallback, and control of loading, CTA and return to the
 * number.
 */
package com.solletor.fragment.onboarding.phone.validation

import android.app.Activity
import com.solletor.core.CoreMarker

interface PhoneValidationView : CoreMarker {

    fun getHostActivity(): Activity

    fun setNoCodeButtonVisible(visible: Boolean)

    fun requestOtpCode()

    fun showCountdown()

    fun callServiceCenter()

    fun stopCountdown()

    fun hideKeyboard()

    fun setCtaEnabled(isEnabled: Boolean)

    fun setLoading(loading: Boolean)

    fun returnToPhoneNumber()

    fun setNoCodeButtonText(textRes: Int)

    fun getCode(): String

    fun setCodeError(error: String)

    fun handleError(error: Throwable)
}
