/*
 * Declares the view calls that show a card action, an error, user details, a loading state and a
 * contact-us route.
 */
package com.solletor.fragment.creditCard

import com.solletor.core.CoreMarker
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.model.user.UserDetails

interface CreditCardActionView : CoreMarker {
    fun showAction(creditCardAction: CreditCardAction)

    fun showError(error: Throwable)

    fun showUserDetails(userDetails: UserDetails?)

    fun showLoading(show: Boolean)

    fun showContactUs()
}
