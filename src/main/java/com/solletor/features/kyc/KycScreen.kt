/*
 * Packs the optional process type and phase data into KycArguments, and creates the KycFragment
 * that reads them back.
 */
package com.solletor.features.kyc

import com.solletor.model.arguments.KycArguments
import com.solletor.network.endpoint.PhaseDataKyc
import com.solletor.network.endpoint.ProcessObType
import unnamed.Screen

class KycScreen(
    processType: ProcessObType? = null,
    phaseData: PhaseDataKyc? = null
) : Screen(KycArguments(processType, phaseData)) {
    override fun create() = KycFragment()
}
