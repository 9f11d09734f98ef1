/*
 * A Screen with no arguments whose create returns a new SplashFragment as an ArgumentsFragment.
 */
package com.solletor.screen

import unnamed.ArgumentsFragment
import unnamed.Screen
import unnamed.SplashFragment

class SplashScreen : Screen() {

    override fun create(): ArgumentsFragment = SplashFragment()
}
