/*
 * View contract for a profile details screen: it receives user details and bank accounts, or a
 * details-loading failure.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.CoreMarker
import com.solletor.model.BankAccountDetails
import com.solletor.model.user.UserDetails

interface ProfileDetailsView : CoreMarker {
    fun showUserDetails(userBasicDetails: UserDetails)

    fun showBankAccounts(bankAccounts: List<BankAccountDetails>)

    fun showDetailsError()
}
