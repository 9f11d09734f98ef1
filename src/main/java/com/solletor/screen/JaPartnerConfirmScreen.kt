/*
 * Wraps the partner-confirmation phase data in JaPartnerConfirmationArguments for Screen, and
 * create() returns a new PartnerConfirmationFragment that shows this step.
 */
package com.solletor.screen

import com.solletor.model.arguments.JaPartnerConfirmationArguments
import com.solletor.network.endpoint.PhaseDataPartnerConfirm
import unnamed.PartnerConfirmationFragment
import unnamed.Screen

class JaPartnerConfirmScreen(confirmationData: PhaseDataPartnerConfirm)
    : Screen(JaPartnerConfirmationArguments(confirmationData)) {

    override fun create() = PartnerConfirmationFragment()
}
