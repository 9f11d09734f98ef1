/*
 * A Screen without arguments whose create builds a new PushSettingsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.profileAndSettings.PushSettingsFragment
import unnamed.Screen

class PushSettingsScreen : Screen() {

    override fun create() = PushSettingsFragment()
}
