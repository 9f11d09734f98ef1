/*
 * Phase payload wrapping the list of initial questions for this phase.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataInitialQuestions(
    val questions: List<InitialQuestion>
)
