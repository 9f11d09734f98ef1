package unnamed

import com.solletor.core.CoreMarker

/**
 * View contract for showing the invitee's phone number and name.
 */
interface PartnerPendingInvitationView : CoreMarker {

    fun showInviteePhoneNumber(phoneNumber: String)

    fun showInviteeName(fullName: String)
}
