/*
 * Describes the process type and the next phase, whose phase data may be null.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseData (
    val processType: ProcessObType,
    val nextPhaseName: NextPhaseName,
    val nextPhaseData: NextPhaseData?
)
