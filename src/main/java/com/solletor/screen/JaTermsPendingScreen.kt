/*
 * Wraps the terms-pending phase data in JaTermsPendingArguments for Screen, and create() returns a
 * new JointTermsPendingFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.JaTermsPendingArguments
import com.solletor.network.endpoint.PhaseDataTermsPending
import unnamed.JointTermsPendingFragment
import unnamed.Screen

class JaTermsPendingScreen(termsPendingData: PhaseDataTermsPending)
    : Screen(JaTermsPendingArguments(termsPendingData)) {

    override fun create() = JointTermsPendingFragment()
}
