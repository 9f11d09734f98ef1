/*
 * Opens PepperInvestFragment with no parameters and no arguments object.
 */
package com.solletor.screen

import com.solletor.fragment.PepperInvestFragment
import unnamed.Screen

class PepperInvestScreen() : Screen() {

    override fun create(): PepperInvestFragment {
        return PepperInvestFragment()
    }
}
