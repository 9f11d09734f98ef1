/*
 * Pairs a ProcessObType with a PhaseDataKyc; both are nullable, but neither has a default, so
 * callers must pass each one.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataKyc
import com.solletor.network.endpoint.ProcessObType
import unnamed.Arguments

class KycArguments(
    val processType: ProcessObType?,
    val phaseData: PhaseDataKyc?
) : Arguments()
