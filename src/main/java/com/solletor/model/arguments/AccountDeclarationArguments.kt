/*
 * Wraps a single PhaseDataInitialQuestions value, which is non-null and read-only, in an Arguments
 * subclass.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.PhaseDataInitialQuestions
import unnamed.Arguments

class AccountDeclarationArguments(
    val initialQuestions: PhaseDataInitialQuestions
) : Arguments()
