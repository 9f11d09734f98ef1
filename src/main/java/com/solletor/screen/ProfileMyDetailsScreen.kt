/*
 * A Screen without arguments whose create builds a new ProfileMyDetailsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.profileAndSettings.ProfileMyDetailsFragment
import unnamed.Screen

class ProfileMyDetailsScreen : Screen() {

    override fun create() = ProfileMyDetailsFragment()
}
