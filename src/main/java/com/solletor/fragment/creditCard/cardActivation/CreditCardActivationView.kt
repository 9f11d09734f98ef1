/*
 * Contract the activation presenter uses to drive the number-entry screen: camera permission and
 * scanning, mismatch errors, loading state and error-screen setup.
 */
package com.solletor.fragment.creditCard.cardActivation

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface CreditCardActivationView : CoreMarker {

    fun requestCameraPermission()

    fun hasCameraPermission(): Boolean

    fun startCardScan()

    fun showMismatchError(mismatchType: CardActivationError)

    fun setLoading(isLoading: Boolean)

    fun createErrorState(throwable: Throwable): ErrorHandler.ErrorScreenParams
}
