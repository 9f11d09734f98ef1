/*
 * Opens the mandates menu fragment without any arguments object.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandatesMenuFragment
import unnamed.Screen

class MandatesMenuScreen : Screen() {

    override fun create(): MandatesMenuFragment = MandatesMenuFragment()
}
