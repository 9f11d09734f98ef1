/*
 * Wraps one required PhaseDataPartnerConfirm value in a read-only property.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataPartnerConfirm
import unnamed.Arguments

class JaPartnerConfirmationArguments(
    val confirmationData: PhaseDataPartnerConfirm
) : Arguments()
