/*
 * A Screen without arguments whose create builds a new ProfileEditEmailFragment.
 */
package com.solletor.screen

import com.solletor.fragment.profileAndSettings.ProfileEditEmailFragment
import unnamed.Screen

class ProfileEditEmailScreen : Screen() {

    override fun create() = ProfileEditEmailFragment()
}
