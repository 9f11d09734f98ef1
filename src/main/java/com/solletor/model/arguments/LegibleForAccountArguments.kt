package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataInitialQuestions
import unnamed.BaseArguments

/**
 * initialQuestions is nullable with no default, so callers must pass null explicitly.
 */
class LegibleForAccountArguments(val initialQuestions: PhaseDataInitialQuestions?): BaseArguments()
