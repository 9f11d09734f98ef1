/*
 * Wraps the account owner data in JointAccountInviteeIntroPrematureArguments for Screen, and
 * create() returns a new JointAccountInviteeIntroPrematureFragment for the invitee.
 */
package com.solletor.screen

import com.solletor.model.arguments.JointAccountInviteeIntroPrematureArguments
import com.solletor.network.endpoint.AccountOwnerData
import unnamed.JointAccountInviteeIntroPrematureFragment
import unnamed.Screen

class JointAccountInviteeIntroPrematureScreen(
    phaseData: AccountOwnerData
) : Screen(JointAccountInviteeIntroPrematureArguments(phaseData)) {
    override fun create() = JointAccountInviteeIntroPrematureFragment()
}
