/*
 * Screen whose create() returns a new AboutUsFragment, passing no arguments.
 */
package com.solletor.screen

import com.solletor.fragment.aboutUs.AboutUsFragment
import unnamed.Screen

class AboutUsScreen: Screen() {
    override fun create() = AboutUsFragment()
}
