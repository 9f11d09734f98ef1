/*
 * Screen with no arguments object whose create() returns a new IntroFragment.
 */
package com.solletor.screen

import com.solletor.fragment.intro.IntroFragment
import unnamed.Screen

class IntroScreen : Screen() {
    override fun create() = IntroFragment()
}
