/*
 * View contract for showing the inviter and invitee account owners on confirmation.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.AccountOwnerData

interface JaPartnerConfirmationView : CoreMarker {

    fun showInviter(owner: AccountOwnerData)

    fun showInvitee(owner: AccountOwnerData)
}
