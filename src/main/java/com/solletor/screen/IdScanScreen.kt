/*
 * Screen with no arguments object whose create() returns a new IdScanFragment.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.OCR.IdScanFragment
import unnamed.Screen

class IdScanScreen : Screen() {
    override fun create() = IdScanFragment()
}
