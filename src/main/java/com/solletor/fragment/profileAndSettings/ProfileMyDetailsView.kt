/*
 * Contract a profile screen implements so callers can push the user's details and bank accounts to
 * it.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.CoreMarker
import com.solletor.model.BankAccountDetails
import com.solletor.model.user.UserDetails

interface ProfileMyDetailsView : CoreMarker {

    fun showUserDetails(userDetails: UserDetails)
    fun showBankAccounts(bankAccounts: List<BankAccountDetails>)
}
