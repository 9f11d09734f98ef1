/*
 * Wraps one required PhaseDataTermsPending value in a read-only property.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataTermsPending
import unnamed.Arguments

class JaTermsPendingArguments(
    val termsPendingData: PhaseDataTermsPending
) : Arguments()
