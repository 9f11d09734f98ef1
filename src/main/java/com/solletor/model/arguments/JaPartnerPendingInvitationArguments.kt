/*
 * Wraps one required PhaseDataInvitationSent value, which is fixed once the object is built.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataInvitationSent
import unnamed.Arguments

class JaPartnerPendingInvitationArguments(
    val invitationSentData: PhaseDataInvitationSent
) : Arguments()
