/*
 * Combines the process type and the KYC phase data into KycArguments, and create() returns a new
 * KycIntroFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.KycArguments
import com.solletor.network.endpoint.PhaseDataKyc
import com.solletor.network.endpoint.ProcessObType
import unnamed.KycIntroFragment
import unnamed.Screen

/**
 * Both constructor values are also exposed as read-only properties.
 */
class KycIntroScreen(val processType: ProcessObType, val phaseData: PhaseDataKyc) :
    Screen(KycArguments(processType, phaseData)) {
    override fun create() = KycIntroFragment()
}
