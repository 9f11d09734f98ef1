/*
 * Passes the account owner data to Screen inside JointAccountInviteeIntroArguments, and create()
 * returns a new JointAccountInviteeIntroFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.JointAccountInviteeIntroArguments
import com.solletor.network.endpoint.AccountOwnerData
import unnamed.JointAccountInviteeIntroFragment
import unnamed.Screen

class JointAccountInviteeIntroScreen(
    phaseData: AccountOwnerData
) : Screen(JointAccountInviteeIntroArguments(phaseData)) {
    override fun create() = JointAccountInviteeIntroFragment()
}
