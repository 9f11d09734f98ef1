package com.solletor.fragment.creditCard

import com.solletor.core.CoreMarker
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.user.UserDetails

/**
 * View for one card transaction: the transaction itself, user details, loading state, remaining
 * time, errors and a contact-us route.
 */
interface CreditCardTransactionView : CoreMarker {
    fun showTransaction(creditCardTransaction: CreditCardTransaction)

    fun showError(error: Throwable)

    fun showUserDetails(userDetails: UserDetails?)

    fun showLoading(show: Boolean)

    fun showRemainingTime(time: String)

    fun showContactUs()
}
