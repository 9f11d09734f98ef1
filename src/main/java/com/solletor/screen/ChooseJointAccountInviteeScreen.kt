/*
 * Screen whose create() returns a new JointAccountInviteeFragment, passing no arguments.
 */
package com.solletor.screen

import unnamed.JointAccountInviteeFragment
import unnamed.Screen

class ChooseJointAccountInviteeScreen : Screen() {
    override fun create() = JointAccountInviteeFragment()
}
