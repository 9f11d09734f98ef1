/*
 * Starts the account-eligibility fragment and passes optional initial-question phase data through
 * LegibleForAccountArguments.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.LegibleForAccountFragment
import com.solletor.model.arguments.LegibleForAccountArguments
import com.solletor.network.endpoint.PhaseDataInitialQuestions
import kotlin.jvm.JvmOverloads
import unnamed.Screen

class LegibleForAccountScreen @JvmOverloads constructor(
    initialQuestions: PhaseDataInitialQuestions? = null
) : Screen(LegibleForAccountArguments(initialQuestions)) {
    override fun create() = LegibleForAccountFragment()
}
