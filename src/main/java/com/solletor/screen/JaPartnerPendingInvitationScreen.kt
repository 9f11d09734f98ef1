/*
 * Hands the invitation-sent phase data to Screen inside JaPartnerPendingInvitationArguments, and
 * create() returns a new PartnerPendingInvitationFragment for the pending invitation.
 */
package com.solletor.screen

import com.solletor.model.arguments.JaPartnerPendingInvitationArguments
import com.solletor.network.endpoint.PhaseDataInvitationSent
import unnamed.PartnerPendingInvitationFragment
import unnamed.Screen

class JaPartnerPendingInvitationScreen(invitationSentData: PhaseDataInvitationSent)
    : Screen(JaPartnerPendingInvitationArguments(invitationSentData)) {

    override fun create() = PartnerPendingInvitationFragment()
}
