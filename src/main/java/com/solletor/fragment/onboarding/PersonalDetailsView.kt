/*
 * Declares the screen operations PersonalDetailsPresenter calls: resetting the form and loading
 * state, mapping errors for ErrorHandler, switching language, hiding the keyboard, handling the
 * camera permission, and showing the bank, branch, scanned card number and field errors.
 */
package com.solletor.fragment.onboarding

import com.solletor.core.CoreMarker
import com.solletor.model.bankData.BanksData
import com.solletor.util.ErrorHandler

interface PersonalDetailsView : CoreMarker {

    fun resetForm()

    fun setLoading(loading: Boolean)

    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?

    fun showInvalidInput()

    fun setLanguage(language: RtlLanguage)

    fun hideKeyboard()

    fun hasCameraPermission(): Boolean

    fun openCamera()

    fun requestCameraPermission()

    fun showSelectedBank(bank: BanksData.Bank)

    fun showRestoredBank(bank: BanksData.Bank?)

    fun showSelectedBranch(branch: BanksData.BankBranch)

    fun showScannedCardNumber(cardNumber: String?)

    fun showBankError(message: String)

    fun showBranchError(message: String)

    fun showBankMismatchError(bankName: String)
}
