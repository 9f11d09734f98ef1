/*
 * A Screen without arguments whose create builds a new ReferralContactsFragment.
 */
package com.solletor.screen

import com.solletor.feature.referral.ReferralContactsFragment
import unnamed.Screen

class ReferralContactsScreen : Screen() {

    override fun create() = ReferralContactsFragment()
}
