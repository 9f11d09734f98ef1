/*
 * Carries nullable initial-questions phase data as an immutable Arguments subclass.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataInitialQuestions
import unnamed.Arguments

class LegibleForAccountArguments(val initialQuestions: PhaseDataInitialQuestions?): Arguments()
