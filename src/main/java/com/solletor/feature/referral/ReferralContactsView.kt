/*
 * Screen operations the contacts presenter drives: loading, selection text and alpha, limit
 * errors, contact list and permission denial.
 */
package com.solletor.feature.referral

import com.solletor.core.CoreMarker

interface ReferralContactsView : CoreMarker {

    fun setLoading(isLoading: Boolean)
    fun setSelectionText(text: String, alpha: Float)
    fun showSelectionLimitError(message: String)
    fun showContacts(contacts: List<ContactListItem>)
    fun showPermissionDenied()
}
