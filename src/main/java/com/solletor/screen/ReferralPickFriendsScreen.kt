/*
 * A Screen without arguments whose create builds a new ReferralPickFriendsFragment.
 */
package com.solletor.screen

import com.solletor.feature.referral.ReferralPickFriendsFragment
import unnamed.Screen

class ReferralPickFriendsScreen : Screen() {

    override fun create() = ReferralPickFriendsFragment()
}
